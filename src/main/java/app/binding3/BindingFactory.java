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
 * Builds one view binding per kind. Every dedicated builder applies the same rule: each required
 * child id must be found, otherwise the first missing id is logged and null is returned.
 */
public final class BindingFactory implements Function1 {


  /**
   * Fixed at construction and read on every invoke to pick the builder.
   */
  public final int kind;

  public BindingFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kinds 3, 4, 7 and 9 to 17, plus any unlisted value including negatives, all go to
    // BindingCreators.create. Every branch casts the argument to Fragment, so any other type throws
    // ClassCastException before a lookup runs.
    switch (this.kind) {
      case 0:
        return invoke0((Fragment) obj);
      case 1:
        return invoke1((Fragment) obj);
      case 2:
        return invoke2((Fragment) obj);
      case 3:
        return BindingCreators.create((Fragment) obj);
      case 4:
        return BindingCreators.create((Fragment) obj);
      case 5:
        return invoke5((Fragment) obj);
      case 6:
        return invoke6((Fragment) obj);
      case 7:
        return BindingCreators.create((Fragment) obj);
      case 8:
        return invoke8((Fragment) obj);
      case 9:
        return BindingCreators.create((Fragment) obj);
      case 10:
        return BindingCreators.create((Fragment) obj);
      case 11:
        return BindingCreators.create((Fragment) obj);
      case 12:
        return BindingCreators.create((Fragment) obj);
      case 13:
        return BindingCreators.create((Fragment) obj);
      case 14:
        return BindingCreators.create((Fragment) obj);
      case 15:
        return BindingCreators.create((Fragment) obj);
      case 16:
        return BindingCreators.create((Fragment) obj);
      case 17:
        return BindingCreators.create((Fragment) obj);
      case 18:
        return invoke18((Fragment) obj);
      case 19:
        return invoke19((Fragment) obj);
      case 20:
        return invoke20((Fragment) obj);
      case 21:
        return invoke21((Fragment) obj);
      case 22:
        return invoke22((Fragment) obj);
      case 23:
        return invoke23((Fragment) obj);
      case 24:
        return invoke24((Fragment) obj);
      case 25:
        return invoke25((Fragment) obj);
      default:
        return BindingCreators.create((Fragment) obj);
    }
  }

  /**
   * Needs eight children in this order, plus a DrawerLayout root.
   */
  private final SearchContentBinding invoke0(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.badge_view;
    BadgeView badgeView = (BadgeView) findChildViewById(rootView, R.id.badge_view);
    if (badgeView != null) {
      missingId = R.id.btn_search_next;
      ImageButton imageButton = (ImageButton) findChildViewById(rootView, R.id.btn_search_next);
      if (imageButton != null) {
        missingId = R.id.btn_search_prev;
        ImageButton imageButton2 = (ImageButton) findChildViewById(rootView, R.id.btn_search_prev);
        if (imageButton2 != null) {
          // The root is cast only after the badge and both search buttons are found. It is passed
          // twice, as the binding's root and as its drawer field. A root that is not a
          // DrawerLayout throws ClassCastException here instead of logging and returning null.
          DrawerLayout drawerLayout = (DrawerLayout) rootView;
          missingId = R.id.search_bar;
          LinearLayout linearLayout = (LinearLayout) findChildViewById(rootView, R.id.search_bar);
          if (linearLayout != null) {
            missingId = R.id.search_count;
            TextView textView = (TextView) findChildViewById(rootView, R.id.search_count);
            if (textView != null) {
              missingId = R.id.search_input;
              ThemeEditText themeEditText = (ThemeEditText) findChildViewById(rootView, R.id.search_input);
              if (themeEditText != null) {
                missingId = R.id.text_view;
                ScrollTextView scrollTextView = (ScrollTextView) findChildViewById(rootView, R.id.text_view);
                if (scrollTextView != null) {
                  missingId = R.id.toc_list;
                  ListView listView = (ListView) findChildViewById(rootView, R.id.toc_list);
                  if (listView != null) {
                    missingId = R.id.tool_bar;
                    Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                    if (toolbar != null) {
                      return new SearchContentBinding(drawerLayout, badgeView, imageButton, imageButton2, drawerLayout, linearLayout, textView, themeEditText, scrollTextView, listView, toolbar);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // missingId always names the lookup that returned null, because it is set just before each
    // lookup and the nesting stops at the first failure. For example, if badge_view and
    // btn_search_next are found but btn_search_prev is not, the log names btn_search_prev.
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    // An incomplete layout yields null rather than an exception, so callers must handle a null
    // binding.
    return null;
  }

  /**
   * Needs a tool bar, a comment text and a variable editor under a FrameLayout root.
   */
  private final VariableEditBinding invoke1(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.tool_bar;
    Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
    if (toolbar != null) {
      missingId = R.id.tv_comment;
      TextView textView = (TextView) findChildViewById(rootView, R.id.tv_comment);
      if (textView != null) {
        missingId = R.id.tv_variable;
        ThemeEditText themeEditText = (ThemeEditText) findChildViewById(rootView, R.id.tv_variable);
        if (themeEditText != null) {
          // The root must be a FrameLayout. The cast runs only after all three lookups succeed, so
          // a wrong root type surfaces as ClassCastException, not as a log entry.
          return new VariableEditBinding((FrameLayout) rootView, toolbar, textView, themeEditText);
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  private final BookshelfBinding invoke2(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.shelf_header;
    View shelfHeaderView = findChildViewById(rootView, R.id.shelf_header);
    if (shelfHeaderView != null) {
      // The shelf header is a nested layout, so it is bound as its own ContinueReadingBinding.
      // This happens before title_bar and the pager are checked, so if either is missing the
      // header binding is dropped with everything else.
      ContinueReadingBinding bind = ContinueReadingBinding.bind(shelfHeaderView);
      missingId = R.id.title_bar;
      TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
      if (titleBar != null) {
        missingId = R.id.view_pager_bookshelf;
        ViewPager viewPager = (ViewPager) findChildViewById(rootView, R.id.view_pager_bookshelf);
        if (viewPager != null) {
          // The root must be a LinearLayout. The header binding built above is passed in, not the
          // raw header view.
          return new BookshelfBinding((LinearLayout) rootView, bind, titleBar, viewPager);
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Needs five children; the root must be a LinearLayout.
   */
  private final BetaUpdateBinding invoke5(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.beta_actions;
    LinearLayout linearLayout = (LinearLayout) findChildViewById(rootView, R.id.beta_actions);
    if (linearLayout != null) {
      missingId = R.id.btn_beta_cancel;
      Button button = (Button) findChildViewById(rootView, R.id.btn_beta_cancel);
      if (button != null) {
        missingId = R.id.btn_beta_update;
        Button button2 = (Button) findChildViewById(rootView, R.id.btn_beta_update);
        if (button2 != null) {
          missingId = R.id.text_view;
          ScrollTextView scrollTextView = (ScrollTextView) findChildViewById(rootView, R.id.text_view);
          if (scrollTextView != null) {
            missingId = R.id.tool_bar;
            Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
            if (toolbar != null) {
              return new BetaUpdateBinding((LinearLayout) rootView, linearLayout, button, button2, scrollTextView, toolbar);
            }
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  private final BookshelfFragmentBinding invoke6(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.fast_scroller;
    FastScroller fastScroller = (FastScroller) findChildViewById(rootView, R.id.fast_scroller);
    if (fastScroller != null) {
      missingId = R.id.refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findChildViewById(rootView, R.id.refresh_layout);
      if (swipeRefreshLayout != null) {
        missingId = R.id.rv_bookshelf;
        RecyclerViewAtPager2 recyclerViewAtPager2 = (RecyclerViewAtPager2) findChildViewById(rootView, R.id.rv_bookshelf);
        if (recyclerViewAtPager2 != null) {
          missingId = R.id.shelf_header;
          View shelfHeaderView = findChildViewById(rootView, R.id.shelf_header);
          if (shelfHeaderView != null) {
            // Same nested header as in invoke2, bound here before title_bar and tv_empty_msg are
            // checked.
            ContinueReadingBinding bind = ContinueReadingBinding.bind(shelfHeaderView);
            missingId = R.id.title_bar;
            TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
            if (titleBar != null) {
              missingId = R.id.tv_empty_msg;
              TextView textView = (TextView) findChildViewById(rootView, R.id.tv_empty_msg);
              if (textView != null) {
                // The root must be a ConstraintLayout. All six children are kept, unlike invoke8,
                // where most lookups are presence checks only.
                return new BookshelfFragmentBinding((ConstraintLayout) rootView, fastScroller, swipeRefreshLayout, recyclerViewAtPager2, bind, titleBar, textView);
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
   * Needs eleven children under a ConstraintLayout root, though only two are stored.
   */
  private final BookInfoBinding invoke8(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.book_info;
    // Only rotate_loading and tv_cancel reach the binding. The other views in this chain are
    // looked up purely as a presence check, so removing any of them from the layout still makes
    // this method log and return null.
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
              TextView textView = (TextView) findChildViewById(rootView, R.id.tv_cancel);
              if (textView != null) {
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
                          return new BookInfoBinding((ConstraintLayout) rootView, rotateLoading, textView);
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
   * Needs both accent buttons, the message and a tool bar; the root must be a LinearLayout.
   */
  private final AlertDialogBinding invoke18(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.btn_negative;
    AccentTextView accentTextView = (AccentTextView) findChildViewById(rootView, R.id.btn_negative);
    if (accentTextView != null) {
      missingId = R.id.btn_positive;
      AccentTextView accentTextView2 = (AccentTextView) findChildViewById(rootView, R.id.btn_positive);
      if (accentTextView2 != null) {
        missingId = R.id.message;
        TextView textView = (TextView) findChildViewById(rootView, R.id.message);
        if (textView != null) {
          missingId = R.id.tool_bar;
          Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
          if (toolbar != null) {
            return new AlertDialogBinding((LinearLayout) rootView, accentTextView, accentTextView2, textView, toolbar);
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * The root must be a LinearLayout; the image view is cast to AppCompatImageView, not plain
   * ImageView.
   */
  private final VerificationCodeBinding invoke19(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.tool_bar;
    Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
    if (toolbar != null) {
      missingId = R.id.verification_code;
      ThemeEditText themeEditText = (ThemeEditText) findChildViewById(rootView, R.id.verification_code);
      if (themeEditText != null) {
        missingId = R.id.verification_code_image_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) findChildViewById(rootView, R.id.verification_code_image_view);
        if (appCompatImageView != null) {
          return new VerificationCodeBinding((LinearLayout) rootView, toolbar, themeEditText, appCompatImageView);
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Same fast scroller and empty-message pair as invoke6, without the refresh layout or header.
   */
  private final FindBookBinding invoke20(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.fast_scroller;
    FastScroller fastScroller = (FastScroller) findChildViewById(rootView, R.id.fast_scroller);
    if (fastScroller != null) {
      missingId = R.id.rv_find;
      RecyclerViewAtPager2 recyclerViewAtPager2 = (RecyclerViewAtPager2) findChildViewById(rootView, R.id.rv_find);
      if (recyclerViewAtPager2 != null) {
        missingId = R.id.title_bar;
        TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
        if (titleBar != null) {
          missingId = R.id.tv_empty_msg;
          TextView textView = (TextView) findChildViewById(rootView, R.id.tv_empty_msg);
          if (textView != null) {
            return new FindBookBinding((ConstraintLayout) rootView, fastScroller, recyclerViewAtPager2, titleBar, textView);
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  private final PreFragmentBinding invoke21(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.pre_fragment;
    // pre_fragment must exist but is not stored; only the title bar is passed on.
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
   * Needs nine children in this order under a ConstraintLayout root.
   */
  private final SourceSelectBinding invoke22(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.ll_bottom_bar;
    // ll_bottom_bar is required for the layout to count as complete, yet it does not reach the
    // binding.
    if (((LinearLayout) findChildViewById(rootView, R.id.ll_bottom_bar)) != null) {
      missingId = R.id.rb_group;
      ThemeRadioNoButton themeRadioNoButton = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_group);
      if (themeRadioNoButton != null) {
        missingId = R.id.rb_source;
        ThemeRadioNoButton themeRadioNoButton2 = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_source);
        if (themeRadioNoButton2 != null) {
          missingId = R.id.recycler_view;
          FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) findChildViewById(rootView, R.id.recycler_view);
          if (fastScrollRecyclerView != null) {
            missingId = R.id.rg_scope;
            RadioGroup radioGroup = (RadioGroup) findChildViewById(rootView, R.id.rg_scope);
            if (radioGroup != null) {
              missingId = R.id.tool_bar;
              Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
              if (toolbar != null) {
                missingId = R.id.tv_all_source;
                AccentTextView accentTextView = (AccentTextView) findChildViewById(rootView, R.id.tv_all_source);
                if (accentTextView != null) {
                  missingId = R.id.tv_cancel;
                  TextView textView = (TextView) findChildViewById(rootView, R.id.tv_cancel);
                  if (textView != null) {
                    missingId = R.id.tv_ok;
                    AccentTextView accentTextView2 = (AccentTextView) findChildViewById(rootView, R.id.tv_ok);
                    if (accentTextView2 != null) {
                      return new SourceSelectBinding((ConstraintLayout) rootView, themeRadioNoButton, themeRadioNoButton2, fastScrollRecyclerView, radioGroup, toolbar, accentTextView, textView, accentTextView2);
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
   * Needs three children; only the list and title bar are stored.
   */
  private final BookListBinding invoke23(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.recycler_view;
    RecyclerViewAtPager2 recyclerViewAtPager2 = (RecyclerViewAtPager2) findChildViewById(rootView, R.id.recycler_view);
    if (recyclerViewAtPager2 != null) {
      missingId = R.id.title_bar;
      TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
      if (titleBar != null) {
        missingId = R.id.tv_empty_msg;
        // tv_empty_msg is required here but not passed on, unlike invoke20, where the same id is
        // kept in the binding.
        if (((TextView) findChildViewById(rootView, R.id.tv_empty_msg)) != null) {
          return new BookListBinding((ConstraintLayout) rootView, recyclerViewAtPager2, titleBar);
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * The root must be a NestedScrollView; both seek bars and the scope group are kept.
   */
  private final SeekBarSettingBinding invoke24(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.close_credits;
    DetailSeekBar detailSeekBar = (DetailSeekBar) findChildViewById(rootView, R.id.close_credits);
    if (detailSeekBar != null) {
      missingId = R.id.open_credits;
      DetailSeekBar detailSeekBar2 = (DetailSeekBar) findChildViewById(rootView, R.id.open_credits);
      if (detailSeekBar2 != null) {
        missingId = R.id.rb_book;
        // rb_book is only checked for presence; of the two radio buttons, only rb_global is kept.
        if (((ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_book)) != null) {
          missingId = R.id.rb_global;
          ThemeRadioNoButton themeRadioNoButton = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_global);
          if (themeRadioNoButton != null) {
            missingId = R.id.rg_scope;
            RadioGroup radioGroup = (RadioGroup) findChildViewById(rootView, R.id.rg_scope);
            if (radioGroup != null) {
              return new SeekBarSettingBinding((NestedScrollView) rootView, detailSeekBar, detailSeekBar2, themeRadioNoButton, radioGroup);
            }
          }
        }
      }
    }
    AppLog.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Needs eight children under a FrameLayout root; tv_cancel, tv_footer_left and tv_ok are all
   * AccentTextView here.
   */
  private final ContentEditBinding invoke25(Fragment activityHolder) {
    View rootView = activityHolder.requireView();
    int missingId = R.id.edit_book_text;
    ThemeEditText themeEditText = (ThemeEditText) findChildViewById(rootView, R.id.edit_book_text);
    if (themeEditText != null) {
      missingId = R.id.edit_content;
      ThemeEditText themeEditText2 = (ThemeEditText) findChildViewById(rootView, R.id.edit_content);
      if (themeEditText2 != null) {
        missingId = R.id.tool_bar;
        Toolbar toolbar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
        if (toolbar != null) {
          missingId = R.id.tv_cancel;
          // The same id can carry a different widget type per layout. Here tv_cancel is cast to
          // AccentTextView, but invoke8 and invoke22 cast it to TextView, so each cast must match
          // the layout its method handles.
          AccentTextView accentTextView = (AccentTextView) findChildViewById(rootView, R.id.tv_cancel);
          if (accentTextView != null) {
            missingId = R.id.tv_chapter_name;
            TextView textView = (TextView) findChildViewById(rootView, R.id.tv_chapter_name);
            if (textView != null) {
              missingId = R.id.tv_footer_left;
              AccentTextView accentTextView2 = (AccentTextView) findChildViewById(rootView, R.id.tv_footer_left);
              if (accentTextView2 != null) {
                missingId = R.id.tv_ok;
                AccentTextView accentTextView3 = (AccentTextView) findChildViewById(rootView, R.id.tv_ok);
                if (accentTextView3 != null) {
                  missingId = R.id.vw_bg;
                  // vw_bg is a presence check only; the binding receives the eight views found
                  // before it.
                  if (((LinearLayout) findChildViewById(rootView, R.id.vw_bg)) != null) {
                    return new ContentEditBinding((FrameLayout) rootView, themeEditText, themeEditText2, toolbar, accentTextView, textView, accentTextView2, accentTextView3);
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
}
