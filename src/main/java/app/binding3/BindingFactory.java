/*
 * Builds view-binding objects from a fragment's already-inflated view, choosing the layout by an
 * integer fixed at construction. invoke maps that integer either to one private bind method or to
 * BindingCreators.create. Each bind method gets the root with requireView, looks up its required
 * children one at a time in a fixed order, and builds the binding only when every child is
 * present. At the first absent child it logs that id's resource name through AppLog and returns
 * null, so callers must handle a null result. Calls need the fragment's view to exist, because
 * requireView throws otherwise.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.legado.app.release.R;

import app.ui.binding2.AlertDialogBinding;
import app.ui.binding2.BetaUpdateBinding;
import app.ui.binding2.BookInfoBinding;
import app.ui.binding2.BookListBinding;
import app.ui.binding2.BookshelfBinding;
import app.ui.binding2.BookshelfFragmentBinding;
import app.ui.binding2.ContentEditBinding;
import app.ui.binding2.ContinueReadingBinding;
import app.ui.binding2.FindBookBinding;
import app.ui.binding2.PreFragmentBinding;
import app.ui.binding2.SearchContentBinding;
import app.ui.binding2.SeekBarSettingBinding;
import app.ui.binding2.SourceSelectBinding;
import app.ui.binding2.VariableEditBinding;
import app.ui.binding2.VerificationCodeBinding;

import bindings.BindingCreators;
import androidx.fragment.app.Fragment;
import static androidx.viewbinding.ViewBindings.findChildViewById;
import kotlin.jvm.functions.Function1;
import util.AppLog;

import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.lib.theme.view.ThemeRadioNoButton;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;
import io.legado.app.ui.widget.recycler.scroller.FastScroller;
import io.legado.app.ui.widget.text.AccentTextView;
import io.legado.app.ui.widget.text.BadgeView;
import io.legado.app.ui.widget.text.ScrollTextView;

/**
 * Implements the raw Kotlin one-argument function type, so an instance can be passed wherever a
 * fragment-to-binding function is expected. The argument and the result are therefore untyped
 * Objects.
 */
public final class BindingFactory implements Function1 {


  /**
   * Chooses the layout in invoke. Values 0 to 25 have their own cases, and any other value takes
   * the default branch.
   */
  public final int kind;

  /**
   * The value is not range-checked, so an out-of-range kind is accepted here and only affects
   * which branch invoke takes.
   */
  public BindingFactory(int kind) {
    this.kind = kind;
  }

  /**
   * For kinds with a local bind method, nothing is cached here, so every call repeats all of that
   * layout's lookups. Example: kind 8 routes to bindBookInfo, and a fragment whose view lacks
   * tv_title yields null after one log line.
   */
  @Override
  public final Object invoke(Object fragment) {
    // Kinds 3, 4, 7 and 9 to 17, plus any unlisted value including negatives, all go to
    // BindingCreators.create. Every branch casts the argument to Fragment, so any other type throws
    // ClassCastException before a lookup runs.
    switch (this.kind) {
      case 0:
        return bindSearchContent((Fragment) fragment);
      case 1:
        return bindVariableEdit((Fragment) fragment);
      case 2:
        return bindBookshelf((Fragment) fragment);
      case 3:
        return BindingCreators.create((Fragment) fragment);
      case 4:
        return BindingCreators.create((Fragment) fragment);
      case 5:
        return bindBetaUpdate((Fragment) fragment);
      case 6:
        return bindBookshelfFragment((Fragment) fragment);
      case 7:
        return BindingCreators.create((Fragment) fragment);
      case 8:
        return bindBookInfo((Fragment) fragment);
      case 9:
        return BindingCreators.create((Fragment) fragment);
      case 10:
        return BindingCreators.create((Fragment) fragment);
      case 11:
        return BindingCreators.create((Fragment) fragment);
      case 12:
        return BindingCreators.create((Fragment) fragment);
      case 13:
        return BindingCreators.create((Fragment) fragment);
      case 14:
        return BindingCreators.create((Fragment) fragment);
      case 15:
        return BindingCreators.create((Fragment) fragment);
      case 16:
        return BindingCreators.create((Fragment) fragment);
      case 17:
        return BindingCreators.create((Fragment) fragment);
      case 18:
        return bindAlertDialog((Fragment) fragment);
      case 19:
        return bindVerificationCode((Fragment) fragment);
      case 20:
        return bindFindBook((Fragment) fragment);
      case 21:
        return bindPreFragment((Fragment) fragment);
      case 22:
        return bindSourceSelect((Fragment) fragment);
      case 23:
        return bindBookList((Fragment) fragment);
      case 24:
        return bindSeekBarSetting((Fragment) fragment);
      case 25:
        return bindContentEdit((Fragment) fragment);
      default:
        return BindingCreators.create((Fragment) fragment);
    }
  }

  private final SearchContentBinding bindSearchContent(Fragment fragment) {
    // requireView throws IllegalStateException when the fragment has no view yet or its view was
    // destroyed. This must therefore run between view creation and destruction, and in that case
    // no log line is written.
    View rootView = fragment.requireView();
    // missingId is moved to each id just before its lookup, so when a lookup returns null it
    // already names the absent view. Example: if badge_view and btn_search_next are found but
    // btn_search_prev is not, the log names btn_search_prev and no later id is tried.
    int missingId = R.id.badge_view;
    // findChildViewById searches beneath the root, not the root itself, and returns null when
    // nothing matches. A matching view of another class makes the cast throw ClassCastException
    // instead of reaching the log.
    BadgeView badgeView = (BadgeView) findChildViewById(rootView, R.id.badge_view);
    if (badgeView != null) {
      missingId = R.id.btn_search_next;
      ImageButton btnSearchNext = (ImageButton) findChildViewById(rootView, R.id.btn_search_next);
      if (btnSearchNext != null) {
        missingId = R.id.btn_search_prev;
        ImageButton btnSearchPrev = (ImageButton) findChildViewById(rootView, R.id.btn_search_prev);
        if (btnSearchPrev != null) {
          // This root cast comes after three successful lookups. A root that is not a DrawerLayout
          // throws only once badge_view and both search buttons exist; if any of them is missing,
          // the method logs and returns null before the root type matters.
          DrawerLayout drawerLayout = (DrawerLayout) rootView;
          missingId = R.id.search_bar;
          LinearLayout searchBar = (LinearLayout) findChildViewById(rootView, R.id.search_bar);
          if (searchBar != null) {
            missingId = R.id.search_count;
            TextView searchCount = (TextView) findChildViewById(rootView, R.id.search_count);
            if (searchCount != null) {
              missingId = R.id.search_input;
              ThemeEditText searchInput = (ThemeEditText) findChildViewById(rootView, R.id.search_input);
              if (searchInput != null) {
                missingId = R.id.text_view;
                ScrollTextView textView = (ScrollTextView) findChildViewById(rootView, R.id.text_view);
                if (textView != null) {
                  missingId = R.id.toc_list;
                  ListView tocList = (ListView) findChildViewById(rootView, R.id.toc_list);
                  if (tocList != null) {
                    missingId = R.id.tool_bar;
                    Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                    if (toolbar != null) {
                      // The DrawerLayout is passed twice, as the binding's root and again in the
                      // drawer slot, so both arguments refer to the same view.
                      return new SearchContentBinding(drawerLayout, badgeView, btnSearchNext, btnSearchPrev, drawerLayout, searchBar, searchCount, searchInput, textView, tocList, toolbar);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the integer id into its package:type/name form for the log. The null
    // return is the only failure signal the caller gets.
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Requires tool_bar, tv_comment and tv_variable in that order and keeps all three. tv_variable
   * is cast to ThemeEditText, so a plain text view with that id would throw.
   */
  private final VariableEditBinding bindVariableEdit(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.tool_bar;
    Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
    if (toolbar != null) {
      missingId = R.id.tv_comment;
      TextView tvComment = (TextView) findChildViewById(rootView, R.id.tv_comment);
      if (tvComment != null) {
        missingId = R.id.tv_variable;
        ThemeEditText tvVariable = (ThemeEditText) findChildViewById(rootView, R.id.tv_variable);
        if (tvVariable != null) {
          // The FrameLayout root cast runs only after all three children were found. With any
          // child missing, the method logs and returns before the root type is checked.
          return new VariableEditBinding((FrameLayout) rootView, toolbar, tvComment, tvVariable);
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * shelf_header is fetched as a plain View and wrapped by ContinueReadingBinding.bind at once,
   * before title_bar and view_pager_bookshelf are checked. That nested bind therefore runs even
   * when a later lookup fails and this method returns null.
   */
  private final BookshelfBinding bindBookshelf(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.shelf_header;
    View shelfHeaderView = findChildViewById(rootView, R.id.shelf_header);
    if (shelfHeaderView != null) {
      ContinueReadingBinding shelfHeader = ContinueReadingBinding.bind(shelfHeaderView);
      missingId = R.id.title_bar;
      TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
      if (titleBar != null) {
        missingId = R.id.view_pager_bookshelf;
        ViewPager viewPagerBookshelf = (ViewPager) findChildViewById(rootView, R.id.view_pager_bookshelf);
        if (viewPagerBookshelf != null) {
          // The root must be a LinearLayout. The wrapped header, not the raw view, is what goes
          // into the binding.
          return new BookshelfBinding((LinearLayout) rootView, shelfHeader, titleBar, viewPagerBookshelf);
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Five children are required, beta_actions first and tool_bar last, and all five are kept with a
   * LinearLayout root. text_view is cast to ScrollTextView here, as in bindSearchContent.
   */
  private final BetaUpdateBinding bindBetaUpdate(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.beta_actions;
    LinearLayout betaActions = (LinearLayout) findChildViewById(rootView, R.id.beta_actions);
    if (betaActions != null) {
      missingId = R.id.btn_beta_cancel;
      Button btnBetaCancel = (Button) findChildViewById(rootView, R.id.btn_beta_cancel);
      if (btnBetaCancel != null) {
        missingId = R.id.btn_beta_update;
        Button btnBetaUpdate = (Button) findChildViewById(rootView, R.id.btn_beta_update);
        if (btnBetaUpdate != null) {
          missingId = R.id.text_view;
          ScrollTextView textView = (ScrollTextView) findChildViewById(rootView, R.id.text_view);
          if (textView != null) {
            missingId = R.id.tool_bar;
            Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
            if (toolbar != null) {
              return new BetaUpdateBinding((LinearLayout) rootView, betaActions, btnBetaCancel, btnBetaUpdate, textView, toolbar);
            }
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Six lookups start with fast_scroller, and the chain order decides which id is logged when
   * several are missing. Example: with both refresh_layout and tv_empty_msg absent, only
   * refresh_layout is named, because the chain stops there.
   */
  private final BookshelfFragmentBinding bindBookshelfFragment(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.fast_scroller;
    FastScroller fastScroller = (FastScroller) findChildViewById(rootView, R.id.fast_scroller);
    if (fastScroller != null) {
      missingId = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout != null) {
        missingId = R.id.rv_bookshelf;
        RecyclerViewAtPager2 rvBookshelf = (RecyclerViewAtPager2) findChildViewById(rootView, R.id.rv_bookshelf);
        if (rvBookshelf != null) {
          missingId = R.id.shelf_header;
          View shelfHeaderView = findChildViewById(rootView, R.id.shelf_header);
          if (shelfHeaderView != null) {
            // Same nested header as in bindBookshelf, bound here before title_bar and tv_empty_msg are
            // checked.
            ContinueReadingBinding shelfHeader = ContinueReadingBinding.bind(shelfHeaderView);
            missingId = R.id.title_bar;
            TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
            if (titleBar != null) {
              missingId = R.id.tv_empty_msg;
              TextView tvEmptyMsg = (TextView) findChildViewById(rootView, R.id.tv_empty_msg);
              if (tvEmptyMsg != null) {
                // The root must be a ConstraintLayout. All six children are kept, unlike bindBookInfo,
                // where most lookups are presence checks only.
                return new BookshelfFragmentBinding((ConstraintLayout) rootView, fastScroller, refreshLayout, rvBookshelf, shelfHeader, titleBar, tvEmptyMsg);
              }
            }
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Eleven ids are required, but only rotate_loading and tv_cancel are kept. The other nine
   * lookups are presence checks whose casts still throw if the found view has the wrong class.
   */
  private final BookInfoBinding bindBookInfo(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.book_info;
    // book_info is a ConstraintLayout found beneath the root and is separate from the root, which
    // is itself cast to ConstraintLayout in the return.
    if (((ConstraintLayout) findChildViewById(rootView, R.id.book_info)) != null) {
      missingId = R.id.iv_author;
      if (((ImageView) findChildViewById(rootView, R.id.iv_author)) != null) {
        missingId = R.id.iv_origin;
        if (((ImageView) findChildViewById(rootView, R.id.iv_origin)) != null) {
          missingId = R.id.rotate_loading;
          RotateLoading rotateLoading = (RotateLoading) findChildViewById(rootView, R.id.rotate_loading);
          if (rotateLoading != null) {
            missingId = R.id.tv_author;
            if (((TextView) findChildViewById(rootView, R.id.tv_author)) != null) {
              missingId = R.id.tv_cancel;
              TextView tvCancel = (TextView) findChildViewById(rootView, R.id.tv_cancel);
              if (tvCancel != null) {
                missingId = R.id.tv_name;
                if (((TextView) findChildViewById(rootView, R.id.tv_name)) != null) {
                  missingId = R.id.tv_ok;
                  if (((AccentTextView) findChildViewById(rootView, R.id.tv_ok)) != null) {
                    missingId = R.id.tv_origin;
                    if (((TextView) findChildViewById(rootView, R.id.tv_origin)) != null) {
                      missingId = R.id.tv_read;
                      if (((AccentTextView) findChildViewById(rootView, R.id.tv_read)) != null) {
                        missingId = R.id.tv_title;
                        if (((TextView) findChildViewById(rootView, R.id.tv_title)) != null) {
                          // The binding is built from the root, the loading indicator and
                          // tv_cancel alone, even though eleven children had to exist.
                          return new BookInfoBinding((ConstraintLayout) rootView, rotateLoading, tvCancel);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Checks btn_negative, btn_positive, message and tool_bar in that order, and both buttons are
   * cast to AccentTextView. Example: a layout missing only tool_bar logs tool_bar after three
   * successful lookups.
   */
  private final AlertDialogBinding bindAlertDialog(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.btn_negative;
    AccentTextView btnNegative = (AccentTextView) findChildViewById(rootView, R.id.btn_negative);
    if (btnNegative != null) {
      missingId = R.id.btn_positive;
      AccentTextView btnPositive = (AccentTextView) findChildViewById(rootView, R.id.btn_positive);
      if (btnPositive != null) {
        missingId = R.id.message;
        TextView message = (TextView) findChildViewById(rootView, R.id.message);
        if (message != null) {
          missingId = R.id.tool_bar;
          Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
          if (toolbar != null) {
            // The LinearLayout root cast happens only here, after every lookup has succeeded.
            return new AlertDialogBinding((LinearLayout) rootView, btnNegative, btnPositive, message, toolbar);
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Checks tool_bar first, then the code input, then its image, and keeps all three with a
   * LinearLayout root. The image is cast to AppCompatImageView.
   */
  private final VerificationCodeBinding bindVerificationCode(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.tool_bar;
    Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
    if (toolbar != null) {
      missingId = R.id.verification_code;
      ThemeEditText verificationCode = (ThemeEditText) findChildViewById(rootView, R.id.verification_code);
      if (verificationCode != null) {
        missingId = R.id.verification_code_image_view;
        AppCompatImageView verificationCodeImageView = (AppCompatImageView) findChildViewById(rootView, R.id.verification_code_image_view);
        if (verificationCodeImageView != null) {
          return new VerificationCodeBinding((LinearLayout) rootView, toolbar, verificationCode, verificationCodeImageView);
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Same fast scroller and empty-message pair as bindBookshelfFragment, without the refresh layout or header.
   */
  private final FindBookBinding bindFindBook(Fragment fragment) {
    // Four lookups, fast_scroller first and tv_empty_msg last; every view found is kept, with the
    // root cast to ConstraintLayout.
    View rootView = fragment.requireView();
    int missingId = R.id.fast_scroller;
    FastScroller fastScroller = (FastScroller) findChildViewById(rootView, R.id.fast_scroller);
    if (fastScroller != null) {
      missingId = R.id.rv_find;
      RecyclerViewAtPager2 rvFind = (RecyclerViewAtPager2) findChildViewById(rootView, R.id.rv_find);
      if (rvFind != null) {
        missingId = R.id.title_bar;
        TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
        if (titleBar != null) {
          missingId = R.id.tv_empty_msg;
          TextView tvEmptyMsg = (TextView) findChildViewById(rootView, R.id.tv_empty_msg);
          if (tvEmptyMsg != null) {
            return new FindBookBinding((ConstraintLayout) rootView, fastScroller, rvFind, titleBar, tvEmptyMsg);
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * pre_fragment must be a LinearLayout found beneath the root. Because the search skips the root
   * itself, the root's own id does not satisfy this check.
   */
  private final PreFragmentBinding bindPreFragment(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.pre_fragment;
    // The found pre_fragment view is discarded. Only title_bar and the root, also cast to
    // LinearLayout, reach the binding.
    if (((LinearLayout) findChildViewById(rootView, R.id.pre_fragment)) != null) {
      missingId = R.id.title_bar;
      TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
      if (titleBar != null) {
        return new PreFragmentBinding((LinearLayout) rootView, titleBar);
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Nine lookups run. ll_bottom_bar is only checked for presence, and the other eight views go
   * into the binding with a ConstraintLayout root.
   */
  private final SourceSelectBinding bindSourceSelect(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.ll_bottom_bar;
    if (((LinearLayout) findChildViewById(rootView, R.id.ll_bottom_bar)) != null) {
      missingId = R.id.rb_group;
      // rb_group and rb_source are both ThemeRadioNoButton, and rg_scope is a RadioGroup.
      // recycler_view is cast to FastScrollRecyclerView here, whereas bindBookList casts the same
      // id to RecyclerViewAtPager2.
      ThemeRadioNoButton rbGroup = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_group);
      if (rbGroup != null) {
        missingId = R.id.rb_source;
        ThemeRadioNoButton rbSource = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_source);
        if (rbSource != null) {
          missingId = R.id.recycler_view;
          FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) findChildViewById(rootView, R.id.recycler_view);
          if (recyclerView != null) {
            missingId = R.id.rg_scope;
            RadioGroup rgScope = (RadioGroup) findChildViewById(rootView, R.id.rg_scope);
            if (rgScope != null) {
              missingId = R.id.tool_bar;
              Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
              if (toolbar != null) {
                missingId = R.id.tv_all_source;
                AccentTextView tvAllSource = (AccentTextView) findChildViewById(rootView, R.id.tv_all_source);
                if (tvAllSource != null) {
                  missingId = R.id.tv_cancel;
                  TextView tvCancel = (TextView) findChildViewById(rootView, R.id.tv_cancel);
                  if (tvCancel != null) {
                    missingId = R.id.tv_ok;
                    AccentTextView tvOk = (AccentTextView) findChildViewById(rootView, R.id.tv_ok);
                    if (tvOk != null) {
                      return new SourceSelectBinding((ConstraintLayout) rootView, rbGroup, rbSource, recyclerView, rgScope, toolbar, tvAllSource, tvCancel, tvOk);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Checks recycler_view, title_bar and tv_empty_msg, and keeps the first two with a
   * ConstraintLayout root.
   */
  private final BookListBinding bindBookList(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.recycler_view;
    RecyclerViewAtPager2 recyclerView = (RecyclerViewAtPager2) findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView != null) {
      missingId = R.id.title_bar;
      TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
      if (titleBar != null) {
        missingId = R.id.tv_empty_msg;
        // tv_empty_msg is required here but not passed on, unlike bindFindBook, where the same id is
        // kept in the binding.
        if (((TextView) findChildViewById(rootView, R.id.tv_empty_msg)) != null) {
          return new BookListBinding((ConstraintLayout) rootView, recyclerView, titleBar);
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Five lookups run. rb_book is a presence check only, while rb_global and rg_scope are kept, so
   * the binding holds one radio button of the pair. The root is cast to NestedScrollView.
   */
  private final SeekBarSettingBinding bindSeekBarSetting(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.close_credits;
    DetailSeekBar closeCredits = (DetailSeekBar) findChildViewById(rootView, R.id.close_credits);
    if (closeCredits != null) {
      missingId = R.id.open_credits;
      DetailSeekBar openCredits = (DetailSeekBar) findChildViewById(rootView, R.id.open_credits);
      if (openCredits != null) {
        missingId = R.id.rb_book;
        if (((ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_book)) != null) {
          missingId = R.id.rb_global;
          ThemeRadioNoButton rbGlobal = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_global);
          if (rbGlobal != null) {
            missingId = R.id.rg_scope;
            RadioGroup rgScope = (RadioGroup) findChildViewById(rootView, R.id.rg_scope);
            if (rgScope != null) {
              return new SeekBarSettingBinding((NestedScrollView) rootView, closeCredits, openCredits, rbGlobal, rgScope);
            }
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Eight lookups end with vw_bg, a LinearLayout that is checked but not kept. The other seven
   * views go into the binding with a FrameLayout root.
   */
  private final ContentEditBinding bindContentEdit(Fragment fragment) {
    View rootView = fragment.requireView();
    int missingId = R.id.edit_book_text;
    ThemeEditText editBookText = (ThemeEditText) findChildViewById(rootView, R.id.edit_book_text);
    if (editBookText != null) {
      missingId = R.id.edit_content;
      ThemeEditText editContent = (ThemeEditText) findChildViewById(rootView, R.id.edit_content);
      if (editContent != null) {
        missingId = R.id.tool_bar;
        Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
        if (toolbar != null) {
          missingId = R.id.tv_cancel;
          // The same id can carry a different widget type per layout. Here tv_cancel is cast to
          // AccentTextView, but bindBookInfo and bindSourceSelect cast it to TextView, so each cast must match
          // the layout its method handles.
          AccentTextView tvCancel = (AccentTextView) findChildViewById(rootView, R.id.tv_cancel);
          if (tvCancel != null) {
            missingId = R.id.tv_chapter_name;
            TextView tvChapterName = (TextView) findChildViewById(rootView, R.id.tv_chapter_name);
            if (tvChapterName != null) {
              missingId = R.id.tv_footer_left;
              AccentTextView tvFooterLeft = (AccentTextView) findChildViewById(rootView, R.id.tv_footer_left);
              if (tvFooterLeft != null) {
                missingId = R.id.tv_ok;
                AccentTextView tvOk = (AccentTextView) findChildViewById(rootView, R.id.tv_ok);
                if (tvOk != null) {
                  missingId = R.id.vw_bg;
                  if (((LinearLayout) findChildViewById(rootView, R.id.vw_bg)) != null) {
                    return new ContentEditBinding((FrameLayout) rootView, editBookText, editContent, toolbar, tvCancel, tvChapterName, tvFooterLeft, tvOk);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any of the eight failed checks. missingId holds the id whose lookup stopped the
    // chain, and the caller receives null.
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }
}
