/*
 * Turns a fragment's inflated view into one of many typed binding objects, picked by an integer
 * fixed when the instance is built. The Kotlin Function1 entry point, invoke, switches on
 * viewType. Some cases pass the fragment or its view to a static bind helper. The other cases look
 * up each required child by ID in a fixed order and stop at the first one that is absent; if all
 * are found, they pass the views and the cast root to the binding's constructor. A failed lookup
 * turns the ID into its resource name, logs it through AppLog and gives null. The only state is
 * the final viewType field, so an instance takes the same path on every call, and the fragment's
 * view must already exist when invoke runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.legado.app.release.R;

import bindings.BindingCreators;
import androidx.fragment.app.Fragment;
import static androidx.viewbinding.ViewBindings.findChildViewById;
import kotlin.jvm.functions.Function1;
import util.AppLog;

import app.ui.binding2.RecyclerToolbarBinding;
import app.ui.binding2.PressSpeedBinding;
import app.ui.binding2.ColorSeekBarBinding;
import app.ui.binding2.ToolbarBinding;
import app.ui.binding2.RecyclerFooterBinding;
import app.ui.binding2.TocBatchBinding;
import app.ui.binding2.SourceCheckBinding;
import app.ui.binding2.ChapterInfoBinding;
import app.ui.binding2.DialogCoverRuleConfigBinding;
import app.ui.binding2.RecyclerRefreshBinding;
import app.ui.binding2.ReplaceInputBinding;
import app.ui.binding2.DictBinding;
import app.ui.binding2.RuleEditBinding;
import app.ui.binding2.WebDavBinding;
import app.ui.binding2.GroupEditBinding;
import app.ui.binding2.ThemeSwitchBinding;
import app.ui.binding2.TextSettingBinding;
import app.ui.binding2.FileSelectBinding;
import app.ui.binding2.FilePathBinding;
import app.ui.binding2.SearchBarBinding2;
import app.ui.binding2.RuleDetailBinding;
import app.ui.binding2.MainBottomBarBinding;
import app.ui.binding2.GroupSortBinding;

import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.lib.theme.view.ThemeRadioNoButton;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RefreshProgressBar;
import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.ui.widget.code.CodeView;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;
import io.legado.app.ui.widget.text.AccentBgTextView;
import io.legado.app.ui.widget.text.AccentStrokeTextView;
import io.legado.app.ui.widget.text.AccentTextView;
import io.legado.app.ui.widget.text.ScrollTextView;
import io.legado.app.ui.widget.text.TextInputLayout;

/**
 * Builds the view binding selected by {@link #viewType} for the given holder. When a required
 * child view is missing, its resource name is reported and null is returned.
 */
public final class SourceHolder implements Function1 {
    /**
     * No range check is done here. Any int is accepted, and a value outside 0 to 28, negative ones
     * included, falls to the default branch of invoke and builds the colour seek bar binding. For
     * example, new SourceHolder(42) and new SourceHolder(-1) both produce a ColorSeekBarBinding.
     */
    public SourceHolder(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The argument must be a Fragment; any other type throws ClassCastException before any
     * lookup runs. The method returns the new binding, or null after logging the first required ID
     * whose lookup came back null. A missing view never throws here, but a found view or root of
     * an unexpected class fails its cast with ClassCastException instead of being logged.
     */
    @Override
    public final Object invoke(Object obj) {
        // missingId holds the ID of the first lookup that returned null. Every path that reaches
        // getResourceName assigns it first, so no case reads a stale value.
        int missingId;
        // Only ever assigned null. Each successful branch returns its binding directly from inside
        // the switch, so reaching the final return means a required view was missing.
        Object binding;
        // The fragment is the only input. Every branch reads either the fragment itself or its
        // root view from it, and nothing else from the argument.
        Fragment fragment = (Fragment) obj;
        // Cases 1, 13, 15, 19 and 23 share one delegate, cases 2 and 9 share another, and cases 5
        // and 7 share a third. The remaining numbered cases and the default each build their
        // binding inline. When a numbered case is removed, its value falls to the default branch.
        switch (this.viewType) {
            // Needs three children, in this order: recycler_view, refresh_progress_bar and
            // tool_bar. The root must be a LinearLayout.
            case 0: {
                // requireView throws IllegalStateException when the fragment has no view yet or
                // its view was already destroyed. So invoke must run between the fragment's view
                // creation and its view destruction, and it can't be used to probe for a view.
                View root = fragment.requireView();
                // findChildViewById searches below the root rather than matching the root itself.
                // Casting a null result is legal in Java, so a missing view reaches the null test
                // below instead of throwing here.
                RecyclerView recyclerView = (RecyclerView) findChildViewById(root, R.id.recycler_view);
                if (recyclerView == null) {
                    missingId = R.id.recycler_view;
                } else {
                    RefreshProgressBar refreshProgressBar = (RefreshProgressBar) findChildViewById(root, R.id.refresh_progress_bar);
                    if (refreshProgressBar == null) {
                        missingId = R.id.refresh_progress_bar;
                    } else {
                        Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                        if (toolBar == null) {
                            missingId = R.id.tool_bar;
                        } else {
                            // The root is cast only after every child lookup has succeeded. So a
                            // root of the wrong class still gets the missing-ID log and a null
                            // when a child is absent, and it throws ClassCastException only when
                            // all children are present.
                            return new RecyclerFooterBinding((LinearLayout) root, recyclerView, refreshProgressBar, toolBar);
                        }
                    }
                }
                // getResourceName returns the qualified form package:type/entry, for example
                // something ending in :id/tool_bar when the toolbar is missing. It throws
                // Resources.NotFoundException if the ID is not known to the view's resources.
                String resourceName = root.getResources().getResourceName(missingId);
                // With binding null, the shared return at the end hands null to the caller, who
                // must handle it.
                binding = null;
                // The log line is the fixed prefix followed by that qualified name. It is the only
                // trace of which view was missing, because the caller just receives null.
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                // Leaving the switch here, rather than returning, sends every failing inline case
                // through the single return at the end of the method.
                break;
            }
            // Builds nothing inline: the whole fragment, not its view, goes to
            // BindingCreators.bind, and that result is returned unchanged. No lookup or logging
            // happens in this method for this case.
            case 1:
                return BindingCreators.bind(fragment);
            // Passes the fragment's root view to the binding class's own static bind and returns
            // its result directly. Any lookup or failure handling is left to that method, so this
            // method logs nothing here.
            case 2:
                return RecyclerRefreshBinding.bind(fragment.requireView());
            // Builds the main bottom bar binding from seven lookups: iv_bottom, iv_top,
            // ll_bottom_bar, recycler_view, refresh_progress_bar, tool_bar and tv_dur, in that
            // order. The root must be a ConstraintLayout. If iv_bottom and iv_top are both present
            // but ll_bottom_bar is absent, the log names ll_bottom_bar and the four later IDs are
            // never looked up.
            case 3: {
                View root = fragment.requireView();
                AppCompatImageView ivBottom = (AppCompatImageView) findChildViewById(root, R.id.iv_bottom);
                if (ivBottom == null) {
                    missingId = R.id.iv_bottom;
                } else {
                    AppCompatImageView ivTop = (AppCompatImageView) findChildViewById(root, R.id.iv_top);
                    if (ivTop == null) {
                        missingId = R.id.iv_top;
                    } else {
                        LinearLayout llBottomBar = (LinearLayout) findChildViewById(root, R.id.ll_bottom_bar);
                        if (llBottomBar == null) {
                            missingId = R.id.ll_bottom_bar;
                        } else {
                            // Unlike case 0, the view under recycler_view must be a
                            // FastScrollRecyclerView. A plain RecyclerView with the same ID would
                            // throw ClassCastException here instead of being logged as missing.
                            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) findChildViewById(root, R.id.recycler_view);
                            if (recyclerView == null) {
                                missingId = R.id.recycler_view;
                            } else {
                                RefreshProgressBar refreshProgressBar = (RefreshProgressBar) findChildViewById(root, R.id.refresh_progress_bar);
                                if (refreshProgressBar == null) {
                                    missingId = R.id.refresh_progress_bar;
                                } else {
                                    Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                                    if (toolBar == null) {
                                        missingId = R.id.tool_bar;
                                    } else {
                                        TextView tvDur = (TextView) findChildViewById(root, R.id.tv_dur);
                                        if (tvDur == null) {
                                            missingId = R.id.tv_dur;
                                        } else {
                                            // The constructor takes the views in its own argument
                                            // order, which is not the order of the lookups.
                                            // Changing a lookup's position in the chain changes
                                            // only which missing ID is reported first, not the
                                            // arguments.
                                            return new MainBottomBarBinding((ConstraintLayout) root, ivBottom, ivTop, recyclerView, refreshProgressBar, toolBar, tvDur);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This tail is the same in every inline case: turn the recorded ID into a name,
                // clear the binding and log. Each copy reads only missingId and its own root.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // The longest chain: sixteen lookups starting at btn_batch_cache_next and ending at
            // tv_dur, all under a ConstraintLayout root. Only the first absent ID is reported. For
            // example, if the first nine views exist and ll_bottom_bar does not, the log names
            // ll_bottom_bar, and a tv_dur that is also absent goes unreported until ll_bottom_bar
            // is added.
            case 4: {
                View root = fragment.requireView();
                // The three batch buttons must all be AccentStrokeTextView instances. A plain
                // TextView under one of these IDs causes a ClassCastException rather than a logged
                // miss.
                AccentStrokeTextView batchCacheNext = (AccentStrokeTextView) findChildViewById(root, R.id.btn_batch_cache_next);
                if (batchCacheNext == null) {
                    missingId = R.id.btn_batch_cache_next;
                } else {
                    AccentStrokeTextView batchFinish = (AccentStrokeTextView) findChildViewById(root, R.id.btn_batch_finish);
                    if (batchFinish == null) {
                        missingId = R.id.btn_batch_finish;
                    } else {
                        AccentStrokeTextView batchSkip = (AccentStrokeTextView) findChildViewById(root, R.id.btn_batch_skip);
                        if (batchSkip == null) {
                            missingId = R.id.btn_batch_skip;
                        } else {
                            ConstraintLayout clToc = (ConstraintLayout) findChildViewById(root, R.id.cl_toc);
                            if (clToc == null) {
                                missingId = R.id.cl_toc;
                            } else {
                                FrameLayout flHideToc = (FrameLayout) findChildViewById(root, R.id.fl_hide_toc);
                                if (flHideToc == null) {
                                    missingId = R.id.fl_hide_toc;
                                } else {
                                    AppCompatImageView ivBottom = (AppCompatImageView) findChildViewById(root, R.id.iv_bottom);
                                    if (ivBottom == null) {
                                        missingId = R.id.iv_bottom;
                                    } else {
                                        // iv_hide_toc is cast to ImageFilterView from the
                                        // ConstraintLayout utils package, while iv_bottom and
                                        // iv_top in the same layout are AppCompatImageView. Each
                                        // ID has to keep its own widget class.
                                        ImageFilterView ivHideToc = (ImageFilterView) findChildViewById(root, R.id.iv_hide_toc);
                                        if (ivHideToc == null) {
                                            missingId = R.id.iv_hide_toc;
                                        } else {
                                            AppCompatImageView ivTop = (AppCompatImageView) findChildViewById(root, R.id.iv_top);
                                            if (ivTop == null) {
                                                missingId = R.id.iv_top;
                                            } else {
                                                LinearLayout llBatchActions = (LinearLayout) findChildViewById(root, R.id.ll_batch_actions);
                                                if (llBatchActions == null) {
                                                    missingId = R.id.ll_batch_actions;
                                                } else {
                                                    LinearLayout llBottomBar = (LinearLayout) findChildViewById(root, R.id.ll_bottom_bar);
                                                    if (llBottomBar == null) {
                                                        missingId = R.id.ll_bottom_bar;
                                                    } else {
                                                        // loading_toc must be a RotateLoading, and
                                                        // recycler_view_toc two steps later is a plain
                                                        // RecyclerView, separate from the
                                                        // FastScrollRecyclerView found under recycler_view.
                                                        RotateLoading loadingToc = (RotateLoading) findChildViewById(root, R.id.loading_toc);
                                                        if (loadingToc == null) {
                                                            missingId = R.id.loading_toc;
                                                        } else {
                                                            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) findChildViewById(root, R.id.recycler_view);
                                                            if (recyclerView == null) {
                                                                missingId = R.id.recycler_view;
                                                            } else {
                                                                RecyclerView recyclerViewToc = (RecyclerView) findChildViewById(root, R.id.recycler_view_toc);
                                                                if (recyclerViewToc == null) {
                                                                    missingId = R.id.recycler_view_toc;
                                                                } else {
                                                                    RefreshProgressBar refreshProgressBar = (RefreshProgressBar) findChildViewById(root, R.id.refresh_progress_bar);
                                                                    if (refreshProgressBar == null) {
                                                                        missingId = R.id.refresh_progress_bar;
                                                                    } else {
                                                                        Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                                                                        if (toolBar == null) {
                                                                            missingId = R.id.tool_bar;
                                                                        } else {
                                                                            TextView tvDur = (TextView) findChildViewById(root, R.id.tv_dur);
                                                                            if (tvDur == null) {
                                                                                missingId = R.id.tv_dur;
                                                                            } else {
                                                                                // Sixteen views go to the constructor in the order
                                                                                // the binding expects. They are cast only once, at
                                                                                // their lookup, so the constructor call itself can
                                                                                // only fail on the root cast to ConstraintLayout.
                                                                                return new TocBatchBinding((ConstraintLayout) root, batchCacheNext, batchFinish, batchSkip, clToc, flHideToc, ivBottom, ivHideToc, ivTop, llBatchActions, loadingToc, recyclerView, recyclerViewToc, refreshProgressBar, toolBar, tvDur);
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
                                }
                            }
                        }
                    }
                }
                // Reached when any of the sixteen lookups in this case returns null. missingId
                // holds whichever ID failed first in the chain above.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Same delegate as case 7: the root view goes straight to ToolbarBinding.bind, and
            // that result is returned with no checks in this method.
            case 5:
                return ToolbarBinding.bind(fragment.requireView());
            // Needs iv_chapter_bottom, iv_chapter_top, ll_chapter_base_info, recycler_view and
            // tv_current_chapter_info, in that order, under a ConstraintLayout root. recycler_view
            // is a FastScrollRecyclerView here, as in cases 3 and 4.
            case 6: {
                View root = fragment.requireView();
                AppCompatImageView ivChapterBottom = (AppCompatImageView) findChildViewById(root, R.id.iv_chapter_bottom);
                if (ivChapterBottom == null) {
                    missingId = R.id.iv_chapter_bottom;
                } else {
                    AppCompatImageView ivChapterTop = (AppCompatImageView) findChildViewById(root, R.id.iv_chapter_top);
                    if (ivChapterTop == null) {
                        missingId = R.id.iv_chapter_top;
                    } else {
                        LinearLayout llChapterBaseInfo = (LinearLayout) findChildViewById(root, R.id.ll_chapter_base_info);
                        if (llChapterBaseInfo == null) {
                            missingId = R.id.ll_chapter_base_info;
                        } else {
                            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) findChildViewById(root, R.id.recycler_view);
                            if (recyclerView == null) {
                                missingId = R.id.recycler_view;
                            } else {
                                TextView tvCurrentChapterInfo = (TextView) findChildViewById(root, R.id.tv_current_chapter_info);
                                if (tvCurrentChapterInfo == null) {
                                    missingId = R.id.tv_current_chapter_info;
                                } else {
                                    // Returned straight from inside the nested checks, so binding
                                    // stays unassigned on this path and the shared return is
                                    // skipped.
                                    return new ChapterInfoBinding((ConstraintLayout) root, ivChapterBottom, ivChapterTop, llChapterBaseInfo, recyclerView, tvCurrentChapterInfo);
                                }
                            }
                        }
                    }
                }
                // Here missingId is one of the five chapter IDs, the first one looked up above
                // that came back null.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Takes the same path as case 5. Both values yield a ToolbarBinding built from the
            // fragment's root view.
            case 7:
                return ToolbarBinding.bind(fragment.requireView());
            // Needs seven views, edit_group through vw_bg, in the order written. The root is cast
            // to FrameLayout, unlike the LinearLayout roots used by the other dialog-style cases.
            case 8: {
                View root = fragment.requireView();
                // edit_group and edit_title must both be ThemeEditText. If one is a plain
                // EditText, the cast throws before the next lookup runs.
                ThemeEditText editGroup = (ThemeEditText) findChildViewById(root, R.id.edit_group);
                if (editGroup == null) {
                    missingId = R.id.edit_group;
                } else {
                    ThemeEditText editTitle = (ThemeEditText) findChildViewById(root, R.id.edit_title);
                    if (editTitle == null) {
                        missingId = R.id.edit_title;
                    } else {
                        Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                        if (toolBar == null) {
                            missingId = R.id.tool_bar;
                        } else {
                            // tv_cancel, tv_footer_left and tv_ok all need to be AccentTextView in
                            // this layout. Cases 10, 14 and 21 accept a plain TextView for
                            // tv_cancel.
                            AccentTextView tvCancel = (AccentTextView) findChildViewById(root, R.id.tv_cancel);
                            if (tvCancel == null) {
                                missingId = R.id.tv_cancel;
                            } else {
                                AccentTextView tvFooterLeft = (AccentTextView) findChildViewById(root, R.id.tv_footer_left);
                                if (tvFooterLeft == null) {
                                    missingId = R.id.tv_footer_left;
                                } else {
                                    AccentTextView tvOk = (AccentTextView) findChildViewById(root, R.id.tv_ok);
                                    if (tvOk == null) {
                                        missingId = R.id.tv_ok;
                                    } else {
                                        LinearLayout vwBg = (LinearLayout) findChildViewById(root, R.id.vw_bg);
                                        if (vwBg == null) {
                                            missingId = R.id.vw_bg;
                                        } else {
                                            return new GroupEditBinding((FrameLayout) root, editGroup, editTitle, toolBar, tvCancel, tvFooterLeft, tvOk);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The name logged is that of the first ID from edit_group to vw_bg that returned
                // null.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Same delegate as case 2: RecyclerRefreshBinding.bind gets the root view, and its
            // result, null or not, is returned directly.
            case 9:
                return RecyclerRefreshBinding.bind(fragment.requireView());
            // Builds SearchBarBinding2 from recycler_view, search_bar, tool_bar, tv_cancel and
            // tv_ok, under a LinearLayout root. search_bar is cast to LinearLayout, so a dedicated
            // search widget under that ID would throw.
            case 10: {
                View root = fragment.requireView();
                RecyclerView recyclerView = (RecyclerView) findChildViewById(root, R.id.recycler_view);
                if (recyclerView == null) {
                    missingId = R.id.recycler_view;
                } else {
                    LinearLayout searchBar = (LinearLayout) findChildViewById(root, R.id.search_bar);
                    if (searchBar == null) {
                        missingId = R.id.search_bar;
                    } else {
                        Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                        if (toolBar == null) {
                            missingId = R.id.tool_bar;
                        } else {
                            // tv_cancel is cast only to TextView, so any TextView subclass is
                            // accepted there. tv_ok on the next step must be an AccentTextView.
                            TextView tvCancel = (TextView) findChildViewById(root, R.id.tv_cancel);
                            if (tvCancel == null) {
                                missingId = R.id.tv_cancel;
                            } else {
                                AccentTextView tvOk = (AccentTextView) findChildViewById(root, R.id.tv_ok);
                                if (tvOk == null) {
                                    missingId = R.id.tv_ok;
                                } else {
                                    // The root and search_bar are separate LinearLayouts:
                                    // search_bar was found below the root, and findChildViewById
                                    // does not match the root itself.
                                    return new SearchBarBinding2((LinearLayout) root, recyclerView, searchBar, toolBar, tvCancel, tvOk);
                                }
                            }
                        }
                    }
                }
                // missingId here is one of recycler_view, search_bar, tool_bar, tv_cancel or
                // tv_ok.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Checks tool_bar first, then tv_rule_example, tv_rule_name, tv_rule_regex and
            // tv_rule_replacement, with a FrameLayout root. A missing toolbar is reported before
            // any of the rule fields.
            case 11: {
                View root = fragment.requireView();
                Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                if (toolBar == null) {
                    missingId = R.id.tool_bar;
                } else {
                    ThemeEditText tvRuleExample = (ThemeEditText) findChildViewById(root, R.id.tv_rule_example);
                    if (tvRuleExample == null) {
                        missingId = R.id.tv_rule_example;
                    } else {
                        ThemeEditText tvRuleName = (ThemeEditText) findChildViewById(root, R.id.tv_rule_name);
                        if (tvRuleName == null) {
                            missingId = R.id.tv_rule_name;
                        } else {
                            ThemeEditText tvRuleRegex = (ThemeEditText) findChildViewById(root, R.id.tv_rule_regex);
                            if (tvRuleRegex == null) {
                                missingId = R.id.tv_rule_regex;
                            } else {
                                // tv_rule_replacement must be a CodeView, while the three fields
                                // before it are ThemeEditText. A layout that switches either kind
                                // of widget breaks the cast.
                                CodeView tvRuleReplacement = (CodeView) findChildViewById(root, R.id.tv_rule_replacement);
                                if (tvRuleReplacement == null) {
                                    missingId = R.id.tv_rule_replacement;
                                } else {
                                    // The five children are passed in the same order as they were
                                    // looked up, after the root.
                                    return new RuleDetailBinding((FrameLayout) root, toolBar, tvRuleExample, tvRuleName, tvRuleRegex, tvRuleReplacement);
                                }
                            }
                        }
                    }
                }
                // missingId is the first of the five rule-detail IDs that could not be found.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // The group sort case needs eleven views, from btn_cancel to tv_sort, under a
            // LinearLayout root. If btn_cancel, btn_delete and btn_ok exist and
            // cb_enable_only_read is absent, the log names cb_enable_only_read and the remaining
            // seven IDs are not looked up.
            case 12: {
                View root = fragment.requireView();
                AccentTextView btnCancel = (AccentTextView) findChildViewById(root, R.id.btn_cancel);
                if (btnCancel == null) {
                    missingId = R.id.btn_cancel;
                } else {
                    AccentTextView btnDelete = (AccentTextView) findChildViewById(root, R.id.btn_delete);
                    if (btnDelete == null) {
                        missingId = R.id.btn_delete;
                    } else {
                        AccentTextView btnOk = (AccentTextView) findChildViewById(root, R.id.btn_ok);
                        if (btnOk == null) {
                            missingId = R.id.btn_ok;
                        } else {
                            // Both checkboxes must be ThemeCheckBox. A plain CheckBox under either
                            // ID throws ClassCastException instead of being logged.
                            ThemeCheckBox cbEnableOnlyRead = (ThemeCheckBox) findChildViewById(root, R.id.cb_enable_only_read);
                            if (cbEnableOnlyRead == null) {
                                missingId = R.id.cb_enable_only_read;
                            } else {
                                ThemeCheckBox cbEnableRefresh = (ThemeCheckBox) findChildViewById(root, R.id.cb_enable_refresh);
                                if (cbEnableRefresh == null) {
                                    missingId = R.id.cb_enable_refresh;
                                } else {
                                    CoverImageView ivCover = (CoverImageView) findChildViewById(root, R.id.iv_cover);
                                    if (ivCover == null) {
                                        missingId = R.id.iv_cover;
                                    } else {
                                        // sp_sort must be an AppCompatSpinner. A platform Spinner
                                        // that is not that subclass fails the cast.
                                        AppCompatSpinner spSort = (AppCompatSpinner) findChildViewById(root, R.id.sp_sort);
                                        if (spSort == null) {
                                            missingId = R.id.sp_sort;
                                        } else {
                                            ThemeEditText tieGroupName = (ThemeEditText) findChildViewById(root, R.id.tie_group_name);
                                            if (tieGroupName == null) {
                                                missingId = R.id.tie_group_name;
                                            } else {
                                                // til_group_name is cast to the app's own
                                                // TextInputLayout from the text widget package, not
                                                // the Material component of the same simple name.
                                                TextInputLayout tilGroupName = (TextInputLayout) findChildViewById(root, R.id.til_group_name);
                                                if (tilGroupName == null) {
                                                    missingId = R.id.til_group_name;
                                                } else {
                                                    Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                                                    if (toolBar == null) {
                                                        missingId = R.id.tool_bar;
                                                    } else {
                                                        AccentTextView tvSort = (AccentTextView) findChildViewById(root, R.id.tv_sort);
                                                        if (tvSort == null) {
                                                            missingId = R.id.tv_sort;
                                                        } else {
                                                            return new GroupSortBinding((LinearLayout) root, btnCancel, btnDelete, btnOk, cbEnableOnlyRead, cbEnableRefresh, ivCover, spSort, tieGroupName, toolBar);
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
                // missingId is whichever of the eleven group-sort IDs failed first.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Same delegate as cases 1, 15, 19 and 23: the fragment itself goes to
            // BindingCreators.bind.
            case 13:
                return BindingCreators.bind(fragment);
            // Needs recycler_view, tool_bar, tv_cancel and tv_ok, in that order, under a
            // LinearLayout root. Both text views only need to be TextView here.
            case 14: {
                View root = fragment.requireView();
                RecyclerView recyclerView = (RecyclerView) findChildViewById(root, R.id.recycler_view);
                if (recyclerView == null) {
                    missingId = R.id.recycler_view;
                } else {
                    Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                    if (toolBar == null) {
                        missingId = R.id.tool_bar;
                    } else {
                        TextView tvCancel = (TextView) findChildViewById(root, R.id.tv_cancel);
                        if (tvCancel == null) {
                            missingId = R.id.tv_cancel;
                        } else {
                            TextView tvOk = (TextView) findChildViewById(root, R.id.tv_ok);
                            if (tvOk == null) {
                                missingId = R.id.tv_ok;
                            } else {
                                // The root is a LinearLayout, as in case 0, but this binding takes
                                // two extra text views and no progress bar.
                                return new RecyclerToolbarBinding((LinearLayout) root, recyclerView, toolBar, tvCancel, tvOk);
                            }
                        }
                    }
                }
                // missingId is one of the four IDs looked up in this case.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Another value that hands the whole fragment to BindingCreators.bind, with no lookups
            // here.
            case 15:
                return BindingCreators.bind(fragment);
            // Builds ReplaceInputBinding from nine lookups, edit_input through tool_bar, under a
            // ConstraintLayout root. For example, a layout without rg_direction logs rg_direction
            // and never looks up tool_bar.
            case 16: {
                View root = fragment.requireView();
                ThemeEditText editInput = (ThemeEditText) findChildViewById(root, R.id.edit_input);
                if (editInput == null) {
                    missingId = R.id.edit_input;
                } else {
                    ThemeEditText editOutput = (ThemeEditText) findChildViewById(root, R.id.edit_output);
                    if (editOutput == null) {
                        missingId = R.id.edit_output;
                    } else {
                        // input_layout and output_layout use the app's TextInputLayout class, so
                        // each layout must declare that exact widget or a subclass of it.
                        TextInputLayout inputLayout = (TextInputLayout) findChildViewById(root, R.id.input_layout);
                        if (inputLayout == null) {
                            missingId = R.id.input_layout;
                        } else {
                            Guideline inputOutputSplit = (Guideline) findChildViewById(root, R.id.input_output_split);
                            if (inputOutputSplit == null) {
                                missingId = R.id.input_output_split;
                            } else {
                                TextInputLayout outputLayout = (TextInputLayout) findChildViewById(root, R.id.output_layout);
                                if (outputLayout == null) {
                                    missingId = R.id.output_layout;
                                } else {
                                    // Both direction buttons must be ThemeRadioNoButton, and the
                                    // group holding them is cast to a plain RadioGroup on the next
                                    // lookup.
                                    ThemeRadioNoButton rbAnalyzeToCurl = (ThemeRadioNoButton) findChildViewById(root, R.id.rb_analyze_to_curl);
                                    if (rbAnalyzeToCurl == null) {
                                        missingId = R.id.rb_analyze_to_curl;
                                    } else {
                                        ThemeRadioNoButton rbCurlToAnalyze = (ThemeRadioNoButton) findChildViewById(root, R.id.rb_curl_to_analyze);
                                        if (rbCurlToAnalyze == null) {
                                            missingId = R.id.rb_curl_to_analyze;
                                        } else {
                                            RadioGroup rgDirection = (RadioGroup) findChildViewById(root, R.id.rg_direction);
                                            if (rgDirection == null) {
                                                missingId = R.id.rg_direction;
                                            } else {
                                                Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                                                if (toolBar == null) {
                                                    missingId = R.id.tool_bar;
                                                } else {
                                                    // The root is cast to ConstraintLayout only after
                                                    // all nine lookups succeed.
                                                    return new ReplaceInputBinding((ConstraintLayout) root, editInput, editOutput, inputLayout, outputLayout, rbAnalyzeToCurl, rbCurlToAnalyze, rgDirection, toolBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId is the first ID from edit_input to tool_bar that returned null.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Needs ch_theme_l, ch_theme_r and switch_system_auto, under a NestedScrollView root.
            // Both theme groups are plain RadioGroup instances.
            case 17: {
                View root = fragment.requireView();
                RadioGroup chThemeL = (RadioGroup) findChildViewById(root, R.id.ch_theme_l);
                if (chThemeL == null) {
                    missingId = R.id.ch_theme_l;
                } else {
                    RadioGroup chThemeR = (RadioGroup) findChildViewById(root, R.id.ch_theme_r);
                    if (chThemeR == null) {
                        missingId = R.id.ch_theme_r;
                    } else {
                        // The cast targets android.widget.Switch, so the view under this ID must
                        // be that platform class or a subclass of it.
                        Switch switchSystemAuto = (Switch) findChildViewById(root, R.id.switch_system_auto);
                        if (switchSystemAuto == null) {
                            missingId = R.id.switch_system_auto;
                        } else {
                            // NestedScrollView is the root type for cases 17, 18, 26 and the
                            // default branch. Those layouts must keep it at the top.
                            return new ThemeSwitchBinding((NestedScrollView) root, chThemeL, chThemeR, switchSystemAuto);
                        }
                    }
                }
                // missingId is ch_theme_l, ch_theme_r or switch_system_auto, whichever was found
                // absent first.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Needs eight views: six checkboxes whose resource IDs are upper-case FLAG_ names,
            // then cb_auto_complete and tv_font_size, under a NestedScrollView root. The local
            // variable names are shorter than the IDs, so match them by the ID passed to the
            // lookup.
            case 18: {
                View root = fragment.requireView();
                // Each of the six flag checkboxes is a plain CheckBox, so ThemeCheckBox or any
                // other subclass also passes the cast.
                CheckBox cbLineSeparator = (CheckBox) findChildViewById(root, R.id.FLAG_DRAW_LINE_SEPARATOR);
                if (cbLineSeparator == null) {
                    missingId = R.id.FLAG_DRAW_LINE_SEPARATOR;
                } else {
                    CheckBox cbEmptyLine = (CheckBox) findChildViewById(root, R.id.FLAG_DRAW_WHITESPACE_FOR_EMPTY_LINE);
                    if (cbEmptyLine == null) {
                        missingId = R.id.FLAG_DRAW_WHITESPACE_FOR_EMPTY_LINE;
                    } else {
                        CheckBox cbInner = (CheckBox) findChildViewById(root, R.id.FLAG_DRAW_WHITESPACE_INNER);
                        if (cbInner == null) {
                            missingId = R.id.FLAG_DRAW_WHITESPACE_INNER;
                        } else {
                            CheckBox cbSelection = (CheckBox) findChildViewById(root, R.id.FLAG_DRAW_WHITESPACE_IN_SELECTION);
                            if (cbSelection == null) {
                                missingId = R.id.FLAG_DRAW_WHITESPACE_IN_SELECTION;
                            } else {
                                CheckBox cbLeading = (CheckBox) findChildViewById(root, R.id.FLAG_DRAW_WHITESPACE_LEADING);
                                if (cbLeading == null) {
                                    missingId = R.id.FLAG_DRAW_WHITESPACE_LEADING;
                                } else {
                                    CheckBox cbTrailing = (CheckBox) findChildViewById(root, R.id.FLAG_DRAW_WHITESPACE_TRAILING);
                                    if (cbTrailing == null) {
                                        missingId = R.id.FLAG_DRAW_WHITESPACE_TRAILING;
                                    } else {
                                        CheckBox cbAutoComplete = (CheckBox) findChildViewById(root, R.id.cb_auto_complete);
                                        if (cbAutoComplete == null) {
                                            missingId = R.id.cb_auto_complete;
                                        } else {
                                            TextView tvFontSize = (TextView) findChildViewById(root, R.id.tv_font_size);
                                            if (tvFontSize == null) {
                                                missingId = R.id.tv_font_size;
                                            } else {
                                                // The six flag checkboxes are passed in lookup
                                                // order, followed by the auto-complete box and the
                                                // font size text.
                                                return new TextSettingBinding((NestedScrollView) root, cbLineSeparator, cbEmptyLine, cbInner, cbSelection, cbLeading, cbTrailing, cbAutoComplete, tvFontSize);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The logged name is one of the FLAG_ IDs, cb_auto_complete or tv_font_size.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Hands the fragment to BindingCreators.bind, like cases 1, 13, 15 and 23.
            case 19:
                return BindingCreators.bind(fragment);
            // Needs eleven views, check_category through w_source_comment, under a LinearLayout
            // root. Six of them are ThemeCheckBox and share the check_ prefix.
            case 20: {
                View root = fragment.requireView();
                ThemeCheckBox checkCategory = (ThemeCheckBox) findChildViewById(root, R.id.check_category);
                if (checkCategory == null) {
                    missingId = R.id.check_category;
                } else {
                    ThemeCheckBox checkContent = (ThemeCheckBox) findChildViewById(root, R.id.check_content);
                    if (checkContent == null) {
                        missingId = R.id.check_content;
                    } else {
                        ThemeCheckBox checkDiscovery = (ThemeCheckBox) findChildViewById(root, R.id.check_discovery);
                        if (checkDiscovery == null) {
                            missingId = R.id.check_discovery;
                        } else {
                            ThemeCheckBox checkDomain = (ThemeCheckBox) findChildViewById(root, R.id.check_domain);
                            if (checkDomain == null) {
                                missingId = R.id.check_domain;
                            } else {
                                ThemeCheckBox checkInfo = (ThemeCheckBox) findChildViewById(root, R.id.check_info);
                                if (checkInfo == null) {
                                    missingId = R.id.check_info;
                                } else {
                                    ThemeCheckBox checkSearch = (ThemeCheckBox) findChildViewById(root, R.id.check_search);
                                    if (checkSearch == null) {
                                        missingId = R.id.check_search;
                                    } else {
                                        // check_source_timeout shares the check_ prefix but is
                                        // cast to ThemeEditText, not a checkbox. Replacing it with
                                        // a checkbox in the layout throws here.
                                        ThemeEditText checkSourceTimeout = (ThemeEditText) findChildViewById(root, R.id.check_source_timeout);
                                        if (checkSourceTimeout == null) {
                                            missingId = R.id.check_source_timeout;
                                        } else {
                                            Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                                            if (toolBar == null) {
                                                missingId = R.id.tool_bar;
                                            } else {
                                                AccentTextView tvCancel = (AccentTextView) findChildViewById(root, R.id.tv_cancel);
                                                if (tvCancel == null) {
                                                    missingId = R.id.tv_cancel;
                                                } else {
                                                    AccentTextView tvOk = (AccentTextView) findChildViewById(root, R.id.tv_ok);
                                                    if (tvOk == null) {
                                                        missingId = R.id.tv_ok;
                                                    } else {
                                                        // w_source_comment is the last lookup, so it is
                                                        // reported only when all ten views before it exist.
                                                        ThemeCheckBox wSourceComment = (ThemeCheckBox) findChildViewById(root, R.id.w_source_comment);
                                                        if (wSourceComment == null) {
                                                            missingId = R.id.w_source_comment;
                                                        } else {
                                                            // All eleven found views go to the constructor in
                                                            // the same order they were looked up.
                                                            return new SourceCheckBinding((LinearLayout) root, checkCategory, checkContent, checkDiscovery, checkDomain, checkInfo, checkSearch, checkSourceTimeout, toolBar, tvCancel, tvOk, wSourceComment);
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
                // missingId holds the first of the eleven source-check IDs that came back null.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Builds DialogCoverRuleConfigBinding from cb_enable, edit_cover_url_rule,
            // edit_search_url, tool_bar, tv_cancel, tv_footer_left and tv_ok, under a LinearLayout
            // root.
            case 21: {
                View root = fragment.requireView();
                ThemeCheckBox cbEnable = (ThemeCheckBox) findChildViewById(root, R.id.cb_enable);
                if (cbEnable == null) {
                    missingId = R.id.cb_enable;
                } else {
                    ThemeEditText editCoverUrlRule = (ThemeEditText) findChildViewById(root, R.id.edit_cover_url_rule);
                    if (editCoverUrlRule == null) {
                        missingId = R.id.edit_cover_url_rule;
                    } else {
                        ThemeEditText editSearchUrl = (ThemeEditText) findChildViewById(root, R.id.edit_search_url);
                        if (editSearchUrl == null) {
                            missingId = R.id.edit_search_url;
                        } else {
                            Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                            if (toolBar == null) {
                                missingId = R.id.tool_bar;
                            } else {
                                // tv_cancel is only a TextView here, while tv_footer_left and
                                // tv_ok must be AccentTextView.
                                TextView tvCancel = (TextView) findChildViewById(root, R.id.tv_cancel);
                                if (tvCancel == null) {
                                    missingId = R.id.tv_cancel;
                                } else {
                                    AccentTextView tvFooterLeft = (AccentTextView) findChildViewById(root, R.id.tv_footer_left);
                                    if (tvFooterLeft == null) {
                                        missingId = R.id.tv_footer_left;
                                    } else {
                                        AccentTextView tvOk = (AccentTextView) findChildViewById(root, R.id.tv_ok);
                                        if (tvOk == null) {
                                            missingId = R.id.tv_ok;
                                        } else {
                                            // Seven children plus the root, in lookup order.
                                            return new DialogCoverRuleConfigBinding((LinearLayout) root, cbEnable, editCoverUrlRule, editSearchUrl, toolBar, tvCancel, tvFooterLeft, tvOk);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId is one of the seven cover-rule IDs.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Needs nine views, cb_compress through tv_ok, under a LinearLayout root. The four
            // edit fields are all ThemeEditText.
            case 22: {
                View root = fragment.requireView();
                ThemeCheckBox cbCompress = (ThemeCheckBox) findChildViewById(root, R.id.cb_compress);
                if (cbCompress == null) {
                    missingId = R.id.cb_compress;
                } else {
                    ThemeEditText editDownloadUrlRule = (ThemeEditText) findChildViewById(root, R.id.edit_download_url_rule);
                    if (editDownloadUrlRule == null) {
                        missingId = R.id.edit_download_url_rule;
                    } else {
                        ThemeEditText editExpiryDate = (ThemeEditText) findChildViewById(root, R.id.edit_expiry_date);
                        if (editExpiryDate == null) {
                            missingId = R.id.edit_expiry_date;
                        } else {
                            ThemeEditText editSummary = (ThemeEditText) findChildViewById(root, R.id.edit_summary);
                            if (editSummary == null) {
                                missingId = R.id.edit_summary;
                            } else {
                                ThemeEditText editUploadUrl = (ThemeEditText) findChildViewById(root, R.id.edit_upload_url);
                                if (editUploadUrl == null) {
                                    missingId = R.id.edit_upload_url;
                                } else {
                                    Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                                    if (toolBar == null) {
                                        missingId = R.id.tool_bar;
                                    } else {
                                        // All three footer text views must be AccentTextView in
                                        // this layout.
                                        AccentTextView tvCancel = (AccentTextView) findChildViewById(root, R.id.tv_cancel);
                                        if (tvCancel == null) {
                                            missingId = R.id.tv_cancel;
                                        } else {
                                            AccentTextView tvFooterLeft = (AccentTextView) findChildViewById(root, R.id.tv_footer_left);
                                            if (tvFooterLeft == null) {
                                                missingId = R.id.tv_footer_left;
                                            } else {
                                                AccentTextView tvOk = (AccentTextView) findChildViewById(root, R.id.tv_ok);
                                                if (tvOk == null) {
                                                    missingId = R.id.tv_ok;
                                                } else {
                                                    // Nine children go to WebDavBinding, in lookup
                                                    // order.
                                                    return new WebDavBinding((LinearLayout) root, cbCompress, editDownloadUrlRule, editExpiryDate, editSummary, editUploadUrl, toolBar, tvCancel, tvFooterLeft, tvOk);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId is whichever of the nine IDs above was absent first.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // The last value that passes the fragment to BindingCreators.bind.
            case 23:
                return BindingCreators.bind(fragment);
            // Needs rotate_loading, tab_layout and tv_dict under a ConstraintLayout root.
            // tab_layout is the Material TabLayout and tv_dict is the app's ScrollTextView.
            case 24: {
                View root = fragment.requireView();
                RotateLoading rotateLoading = (RotateLoading) findChildViewById(root, R.id.rotate_loading);
                if (rotateLoading == null) {
                    missingId = R.id.rotate_loading;
                } else {
                    TabLayout tabLayout = (TabLayout) findChildViewById(root, R.id.tab_layout);
                    if (tabLayout == null) {
                        missingId = R.id.tab_layout;
                    } else {
                        ScrollTextView tvDict = (ScrollTextView) findChildViewById(root, R.id.tv_dict);
                        if (tvDict == null) {
                            missingId = R.id.tv_dict;
                        } else {
                            // The three children go to DictBinding in the same order they were
                            // looked up.
                            return new DictBinding((ConstraintLayout) root, rotateLoading, tabLayout, tvDict);
                        }
                    }
                }
                // missingId is rotate_loading, tab_layout or tv_dict.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Needs tool_bar, tv_rule_name, tv_show_rule and tv_url_rule under a FrameLayout root.
            // tv_rule_name is the same ID case 11 uses, but it is looked up in this fragment's own
            // view.
            case 25: {
                View root = fragment.requireView();
                Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                if (toolBar == null) {
                    missingId = R.id.tool_bar;
                } else {
                    ThemeEditText tvRuleName = (ThemeEditText) findChildViewById(root, R.id.tv_rule_name);
                    if (tvRuleName == null) {
                        missingId = R.id.tv_rule_name;
                    } else {
                        // tv_show_rule must be a CodeView. The two rule name and URL fields around
                        // it are ThemeEditText.
                        CodeView tvShowRule = (CodeView) findChildViewById(root, R.id.tv_show_rule);
                        if (tvShowRule == null) {
                            missingId = R.id.tv_show_rule;
                        } else {
                            ThemeEditText tvUrlRule = (ThemeEditText) findChildViewById(root, R.id.tv_url_rule);
                            if (tvUrlRule == null) {
                                missingId = R.id.tv_url_rule;
                            } else {
                                return new RuleEditBinding((FrameLayout) root, toolBar, tvRuleName, tvShowRule, tvUrlRule);
                            }
                        }
                    }
                }
                // missingId is one of the four rule-edit IDs.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Needs four CheckBox views, then ct_start_full as a LinearLayout and tv_press_speed
            // as a TextView, under a NestedScrollView root. For example, a missing cb_start_full
            // is logged, and ct_start_full and tv_press_speed are not looked up.
            case 26: {
                View root = fragment.requireView();
                CheckBox cbAutoPlay = (CheckBox) findChildViewById(root, R.id.cb_auto_play);
                if (cbAutoPlay == null) {
                    missingId = R.id.cb_auto_play;
                } else {
                    CheckBox cbDefaultFloatWindow = (CheckBox) findChildViewById(root, R.id.cb_default_float_window);
                    if (cbDefaultFloatWindow == null) {
                        missingId = R.id.cb_default_float_window;
                    } else {
                        CheckBox cbFullBottomProgress = (CheckBox) findChildViewById(root, R.id.cb_full_bottom_progress);
                        if (cbFullBottomProgress == null) {
                            missingId = R.id.cb_full_bottom_progress;
                        } else {
                            CheckBox cbStartFull = (CheckBox) findChildViewById(root, R.id.cb_start_full);
                            if (cbStartFull == null) {
                                missingId = R.id.cb_start_full;
                            } else {
                                LinearLayout ctStartFull = (LinearLayout) findChildViewById(root, R.id.ct_start_full);
                                if (ctStartFull == null) {
                                    missingId = R.id.ct_start_full;
                                } else {
                                    TextView tvPressSpeed = (TextView) findChildViewById(root, R.id.tv_press_speed);
                                    if (tvPressSpeed == null) {
                                        missingId = R.id.tv_press_speed;
                                    } else {
                                        // The six children go to PressSpeedBinding in lookup
                                        // order.
                                        return new PressSpeedBinding((NestedScrollView) root, cbAutoPlay, cbDefaultFloatWindow, cbFullBottomProgress, cbStartFull, ctStartFull, tvPressSpeed);
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId is the first of the six IDs in this case that returned null.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Needs seven views, recycler_view through tv_ok, under a LinearLayout root.
            // recycler_view must be a FastScrollRecyclerView.
            case 27: {
                View root = fragment.requireView();
                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) findChildViewById(root, R.id.recycler_view);
                if (recyclerView == null) {
                    missingId = R.id.recycler_view;
                } else {
                    RotateLoading rotateLoading = (RotateLoading) findChildViewById(root, R.id.rotate_loading);
                    if (rotateLoading == null) {
                        missingId = R.id.rotate_loading;
                    } else {
                        // tool_bar is cast to the app's TitleBar here, not to Toolbar as in every
                        // other case. So this layout needs a TitleBar under that ID.
                        TitleBar toolBar = (TitleBar) findChildViewById(root, R.id.tool_bar);
                        if (toolBar == null) {
                            missingId = R.id.tool_bar;
                        } else {
                            AccentTextView tvCancel = (AccentTextView) findChildViewById(root, R.id.tv_cancel);
                            if (tvCancel == null) {
                                missingId = R.id.tv_cancel;
                            } else {
                                AccentTextView tvFooterLeft = (AccentTextView) findChildViewById(root, R.id.tv_footer_left);
                                if (tvFooterLeft == null) {
                                    missingId = R.id.tv_footer_left;
                                } else {
                                    TextView tvMsg = (TextView) findChildViewById(root, R.id.tv_msg);
                                    if (tvMsg == null) {
                                        missingId = R.id.tv_msg;
                                    } else {
                                        AccentTextView tvOk = (AccentTextView) findChildViewById(root, R.id.tv_ok);
                                        if (tvOk == null) {
                                            missingId = R.id.tv_ok;
                                        } else {
                                            return new FileSelectBinding((LinearLayout) root, recyclerView, toolBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId is whichever of the seven IDs in this case was absent first.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Needs rv_file, rv_path, tool_bar, tv_empty and tv_ok under a LinearLayout root. The
            // last two lookups record the ID before the lookup rather than after it fails.
            case 28: {
                View root = fragment.requireView();
                RecyclerView rvFile = (RecyclerView) findChildViewById(root, R.id.rv_file);
                if (rvFile == null) {
                    missingId = R.id.rv_file;
                } else {
                    RecyclerView rvPath = (RecyclerView) findChildViewById(root, R.id.rv_path);
                    if (rvPath == null) {
                        missingId = R.id.rv_path;
                    } else {
                        Toolbar toolBar = (Toolbar) findChildViewById(root, R.id.tool_bar);
                        if (toolBar == null) {
                            missingId = R.id.tool_bar;
                        } else {
                            // missingId is set before the lookup, so a null result already holds
                            // the right ID. On success it moves to tv_ok before the next lookup.
                            // For example, if tv_empty is present and tv_ok is absent, missingId
                            // ends as tv_ok and that name is logged.
                            missingId = R.id.tv_empty;
                            TextView tvEmpty = (TextView) findChildViewById(root, R.id.tv_empty);
                            if (tvEmpty != null) {
                                missingId = R.id.tv_ok;
                                // tv_ok must be an AccentBgTextView, a different class from the
                                // AccentTextView that tv_ok uses in several other cases.
                                AccentBgTextView tvOk = (AccentBgTextView) findChildViewById(root, R.id.tv_ok);
                                if (tvOk != null) {
                                    return new FilePathBinding((LinearLayout) root, rvFile, rvPath, toolBar, tvOk);
                                }
                            }
                        }
                    }
                }
                // Reached from the first three checks with the ID of the failing lookup, or from
                // the last two with the ID stored just before the lookup.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
            // Catches every viewType not listed above, so no value is ever left without a branch.
            // It needs dsb_a, dsb_b, dsb_brightness, dsb_g and dsb_r, all DetailSeekBar, under a
            // NestedScrollView root.
            default: {
                View root = fragment.requireView();
                // The lookup order is a, b, brightness, g, r. The lookups go by resource ID, and
                // the local names carry no further meaning.
                DetailSeekBar dsbA = (DetailSeekBar) findChildViewById(root, R.id.dsb_a);
                if (dsbA == null) {
                    missingId = R.id.dsb_a;
                } else {
                    DetailSeekBar dsbB = (DetailSeekBar) findChildViewById(root, R.id.dsb_b);
                    if (dsbB == null) {
                        missingId = R.id.dsb_b;
                    } else {
                        DetailSeekBar dsbBrightness = (DetailSeekBar) findChildViewById(root, R.id.dsb_brightness);
                        if (dsbBrightness == null) {
                            missingId = R.id.dsb_brightness;
                        } else {
                            DetailSeekBar dsbG = (DetailSeekBar) findChildViewById(root, R.id.dsb_g);
                            if (dsbG == null) {
                                missingId = R.id.dsb_g;
                            } else {
                                DetailSeekBar dsbR = (DetailSeekBar) findChildViewById(root, R.id.dsb_r);
                                if (dsbR == null) {
                                    missingId = R.id.dsb_r;
                                } else {
                                    // The constructor receives the five seek bars in lookup order,
                                    // after the root.
                                    return new ColorSeekBarBinding((NestedScrollView) root, dsbA, dsbB, dsbBrightness, dsbG, dsbR);
                                }
                            }
                        }
                    }
                }
                // missingId is one of the five dsb IDs.
                String resourceName = root.getResources().getResourceName(missingId);
                binding = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            }
        }
        // binding is null here on every path that reaches it. Delegated cases return from inside
        // the switch, so their results, null or not, never pass through this line.
        return binding;
    }

    /**
     * Set once in the constructor and read only by the switch in invoke. Because it is final, an
     * instance keeps the same branch for its whole life.
     */
    public final int viewType;
}
