package app.ui.binding;

import android.content.res.Resources;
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
     * The view type is fixed for the life of the instance. Values 0 to 28 pick the explicit cases
     * below. Any other value, including negatives, falls to the default branch and builds the
     * colour seek bar binding.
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
        // lastId, otherId, footerLeftId, ruleNameId and okId all play the same role. Each holds
        // the ID of the first lookup that returned null, and the variable's name says nothing
        // about which view that was. Every path that reaches getResourceName assigns one of them
        // first, so no case reads a stale value.
        int lastId;
        int otherId;
        int footerLeftId;
        int ruleNameId;
        // Every success path returns directly. The only way to reach the final return is a failed
        // lookup, and each such path sets this to null.
        Object info;
        // recyclerId, progressBarId and toolBarId are read only by case 0; the other cases use the
        // R.id constants inline.
        int recyclerId = R.id.recycler_view;
        Fragment activityHolder = (Fragment) obj;
        int progressBarId = R.id.refresh_progress_bar;
        // This starting value never reaches getResourceName. Cases 17 and 20 assign okId on every
        // failing path before it is read.
        int okId = R.id.tv_ok;
        int toolBarId = R.id.tool_bar;
        // Several view types share a builder: 1, 13, 15, 19 and 23 delegate to BindingCreators, 2
        // and 9 to RecyclerRefreshBinding, and 5 and 7 to ToolbarBinding.
        switch (this.viewType) {
            case 0:
                View root = activityHolder.requireView();
                // Lookups run in a fixed order and stop at the first null. If the recycler view
                // and the toolbar are both absent, only recycler_view is reported. Reordering the
                // checks changes which name appears in the log, not the outcome.
                RecyclerView recyclerView = (RecyclerView) findChildViewById(root, recyclerId);
                if (recyclerView == null) {
                    lastId = recyclerId;
                } else {
                    RefreshProgressBar refreshProgressBar = (RefreshProgressBar) findChildViewById(root, progressBarId);
                    if (refreshProgressBar == null) {
                        lastId = progressBarId;
                    } else {
                        Toolbar toolBar = (Toolbar) findChildViewById(root, toolBarId);
                        if (toolBar == null) {
                            lastId = toolBarId;
                        } else {
                            // The root is cast to LinearLayout. A layout whose root is another
                            // class throws ClassCastException here rather than taking the logged
                            // null path.
                            return new RecyclerFooterBinding((LinearLayout) root, recyclerView, refreshProgressBar, toolBar);
                        }
                    }
                }
                // getResourceName gives the "package:type/entry" form of the ID. It throws
                // Resources.NotFoundException for an ID absent from the resources, which cannot
                // happen while only R.id constants are recorded.
                Resources resources = root.getResources();
                String resourceName = resources.getResourceName(lastId);
                // With info null, the shared return at the end hands null to the caller, who must
                // handle it.
                info = null;
                // Only the first missing ID is logged, so fixing a layout may reveal a further
                // missing view on the next run.
                AppLog.logError("Missing required view with ID: ".concat(resourceName));
                break;
            case 1:
                // Cases 1, 13, 15, 19 and 23 return the same result as this line. Changing the
                // delegate changes all five.
                return BindingCreators.bind(activityHolder);
            case 2:
                // Shared with case 9. No lookup or logging happens here.
                return RecyclerRefreshBinding.bind(activityHolder.requireView());
            case 3:
                View root3 = activityHolder.requireView();
                AppCompatImageView ivBottom = (AppCompatImageView) findChildViewById(root3, R.id.iv_bottom);
                if (ivBottom == null) {
                    lastId = R.id.iv_bottom;
                } else {
                    AppCompatImageView ivTop = (AppCompatImageView) findChildViewById(root3, R.id.iv_top);
                    if (ivTop == null) {
                        lastId = R.id.iv_top;
                    } else {
                        LinearLayout llBottomBar = (LinearLayout) findChildViewById(root3, R.id.ll_bottom_bar);
                        if (llBottomBar == null) {
                            lastId = R.id.ll_bottom_bar;
                        } else {
                            // Here the recycler view must be a FastScrollRecyclerView, stricter
                            // than the plain RecyclerView accepted in case 0. A layout using the
                            // base class under this ID fails the cast.
                            FastScrollRecyclerView recyclerView2 = (FastScrollRecyclerView) findChildViewById(root3, R.id.recycler_view);
                            if (recyclerView2 == null) {
                                lastId = R.id.recycler_view;
                            } else {
                                RefreshProgressBar refreshProgressBar2 = (RefreshProgressBar) findChildViewById(root3, R.id.refresh_progress_bar);
                                if (refreshProgressBar2 == null) {
                                    lastId = R.id.refresh_progress_bar;
                                } else {
                                    Toolbar toolBar2 = (Toolbar) findChildViewById(root3, R.id.tool_bar);
                                    if (toolBar2 == null) {
                                        lastId = R.id.tool_bar;
                                    } else {
                                        TextView tvDur = (TextView) findChildViewById(root3, R.id.tv_dur);
                                        if (tvDur == null) {
                                            lastId = R.id.tv_dur;
                                        } else {
                                            // The root must be a ConstraintLayout. The arguments
                                            // follow the constructor's parameter order, not the
                                            // lookup order, where the two differ.
                                            return new MainBottomBarBinding((ConstraintLayout) root3, ivBottom, ivTop, recyclerView2, refreshProgressBar2, toolBar2, tvDur);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Resources resources3 = root3.getResources();
                String resourceName2 = resources3.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName2));
                break;
            case 4:
                View root4 = activityHolder.requireView();
                // The table-of-contents batch layout needs fifteen views. The lookup order here
                // fixes which one is reported when several are missing.
                AccentStrokeTextView batchCacheNext = (AccentStrokeTextView) findChildViewById(root4, R.id.btn_batch_cache_next);
                if (batchCacheNext == null) {
                    lastId = R.id.btn_batch_cache_next;
                } else {
                    AccentStrokeTextView batchFinish = (AccentStrokeTextView) findChildViewById(root4, R.id.btn_batch_finish);
                    if (batchFinish == null) {
                        lastId = R.id.btn_batch_finish;
                    } else {
                        AccentStrokeTextView batchSkip = (AccentStrokeTextView) findChildViewById(root4, R.id.btn_batch_skip);
                        if (batchSkip == null) {
                            lastId = R.id.btn_batch_skip;
                        } else {
                            ConstraintLayout clToc = (ConstraintLayout) findChildViewById(root4, R.id.cl_toc);
                            if (clToc == null) {
                                lastId = R.id.cl_toc;
                            } else {
                                FrameLayout flHideToc = (FrameLayout) findChildViewById(root4, R.id.fl_hide_toc);
                                if (flHideToc == null) {
                                    lastId = R.id.fl_hide_toc;
                                } else {
                                    AppCompatImageView ivBottom2 = (AppCompatImageView) findChildViewById(root4, R.id.iv_bottom);
                                    if (ivBottom2 == null) {
                                        lastId = R.id.iv_bottom;
                                    } else {
                                        ImageFilterView ivHideToc = (ImageFilterView) findChildViewById(root4, R.id.iv_hide_toc);
                                        if (ivHideToc == null) {
                                            lastId = R.id.iv_hide_toc;
                                        } else {
                                            AppCompatImageView ivTop2 = (AppCompatImageView) findChildViewById(root4, R.id.iv_top);
                                            if (ivTop2 == null) {
                                                lastId = R.id.iv_top;
                                            } else {
                                                LinearLayout llBatchActions = (LinearLayout) findChildViewById(root4, R.id.ll_batch_actions);
                                                if (llBatchActions == null) {
                                                    lastId = R.id.ll_batch_actions;
                                                } else {
                                                    LinearLayout llBottomBar2 = (LinearLayout) findChildViewById(root4, R.id.ll_bottom_bar);
                                                    if (llBottomBar2 == null) {
                                                        lastId = R.id.ll_bottom_bar;
                                                    } else {
                                                        RotateLoading loadingToc = (RotateLoading) findChildViewById(root4, R.id.loading_toc);
                                                        if (loadingToc == null) {
                                                            lastId = R.id.loading_toc;
                                                        } else {
                                                            FastScrollRecyclerView recyclerView3 = (FastScrollRecyclerView) findChildViewById(root4, R.id.recycler_view);
                                                            if (recyclerView3 == null) {
                                                                lastId = R.id.recycler_view;
                                                            } else {
                                                                RecyclerView recyclerViewToc = (RecyclerView) findChildViewById(root4, R.id.recycler_view_toc);
                                                                if (recyclerViewToc == null) {
                                                                    lastId = R.id.recycler_view_toc;
                                                                } else {
                                                                    RefreshProgressBar refreshProgressBar3 = (RefreshProgressBar) findChildViewById(root4, R.id.refresh_progress_bar);
                                                                    if (refreshProgressBar3 == null) {
                                                                        lastId = R.id.refresh_progress_bar;
                                                                    } else {
                                                                        Toolbar toolBar3 = (Toolbar) findChildViewById(root4, R.id.tool_bar);
                                                                        if (toolBar3 == null) {
                                                                            lastId = R.id.tool_bar;
                                                                        } else {
                                                                            TextView tvDur2 = (TextView) findChildViewById(root4, R.id.tv_dur);
                                                                            if (tvDur2 == null) {
                                                                                lastId = R.id.tv_dur;
                                                                            } else {
                                                                                // The sixteen arguments must line up with the
                                                                                // constructor's parameters one for one. Swapping two
                                                                                // of the same view class would still compile but
                                                                                // bind the wrong views.
                                                                                return new TocBatchBinding((ConstraintLayout) root4, batchCacheNext, batchFinish, batchSkip, clToc, flHideToc, ivBottom2, ivHideToc, ivTop2, llBatchActions, loadingToc, recyclerView3, recyclerViewToc, refreshProgressBar3, toolBar3, tvDur2);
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
                Resources resources4 = root4.getResources();
                String resourceName3 = resources4.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName3));
                break;
            case 5:
                // Shared with case 7.
                return ToolbarBinding.bind(activityHolder.requireView());
            case 6:
                View root5 = activityHolder.requireView();
                // Chapter info requires five children under a ConstraintLayout root, checked top
                // and bottom arrows first.
                AppCompatImageView ivChapterBottom = (AppCompatImageView) findChildViewById(root5, R.id.iv_chapter_bottom);
                if (ivChapterBottom == null) {
                    lastId = R.id.iv_chapter_bottom;
                } else {
                    AppCompatImageView ivChapterTop = (AppCompatImageView) findChildViewById(root5, R.id.iv_chapter_top);
                    if (ivChapterTop == null) {
                        lastId = R.id.iv_chapter_top;
                    } else {
                        LinearLayout llChapterBaseInfo = (LinearLayout) findChildViewById(root5, R.id.ll_chapter_base_info);
                        if (llChapterBaseInfo == null) {
                            lastId = R.id.ll_chapter_base_info;
                        } else {
                            FastScrollRecyclerView recyclerView4 = (FastScrollRecyclerView) findChildViewById(root5, R.id.recycler_view);
                            if (recyclerView4 == null) {
                                lastId = R.id.recycler_view;
                            } else {
                                TextView tvCurrentChapterInfo = (TextView) findChildViewById(root5, R.id.tv_current_chapter_info);
                                if (tvCurrentChapterInfo == null) {
                                    lastId = R.id.tv_current_chapter_info;
                                } else {
                                    // The recycler passed here is the FastScrollRecyclerView
                                    // looked up above. A plain RecyclerView under recycler_view
                                    // would fail its cast.
                                    return new ChapterInfoBinding((ConstraintLayout) root5, ivChapterBottom, ivChapterTop, llChapterBaseInfo, recyclerView4, tvCurrentChapterInfo);
                                }
                            }
                        }
                    }
                }
                Resources resources5 = root5.getResources();
                String resourceName4 = resources5.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName4));
                break;
            case 7:
                return ToolbarBinding.bind(activityHolder.requireView());
            case 8:
                View root6 = activityHolder.requireView();
                // The group edit layout is checked edit fields first, then the toolbar, then the
                // footer buttons.
                ThemeEditText editGroup = (ThemeEditText) findChildViewById(root6, R.id.edit_group);
                if (editGroup == null) {
                    lastId = R.id.edit_group;
                } else {
                    ThemeEditText editTitle = (ThemeEditText) findChildViewById(root6, R.id.edit_title);
                    if (editTitle == null) {
                        lastId = R.id.edit_title;
                    } else {
                        Toolbar toolBar4 = (Toolbar) findChildViewById(root6, R.id.tool_bar);
                        if (toolBar4 == null) {
                            lastId = R.id.tool_bar;
                        } else {
                            AccentTextView tvCancel = (AccentTextView) findChildViewById(root6, R.id.tv_cancel);
                            if (tvCancel == null) {
                                lastId = R.id.tv_cancel;
                            } else {
                                AccentTextView tvFooterLeft = (AccentTextView) findChildViewById(root6, R.id.tv_footer_left);
                                if (tvFooterLeft == null) {
                                    lastId = R.id.tv_footer_left;
                                } else {
                                    AccentTextView tvOk = (AccentTextView) findChildViewById(root6, R.id.tv_ok);
                                    if (tvOk == null) {
                                        lastId = R.id.tv_ok;
                                    } else {
                                        LinearLayout vwBg = (LinearLayout) findChildViewById(root6, R.id.vw_bg);
                                        if (vwBg == null) {
                                            lastId = R.id.vw_bg;
                                        } else {
                                            // The root of this layout must be a FrameLayout,
                                            // unlike most cases here, which expect LinearLayout or
                                            // ConstraintLayout.
                                            return new GroupEditBinding((FrameLayout) root6, editGroup, editTitle, toolBar4, tvCancel, tvFooterLeft, tvOk);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Resources resources6 = root6.getResources();
                String resourceName5 = resources6.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName5));
                break;
            case 9:
                // Shared with case 2.
                return RecyclerRefreshBinding.bind(activityHolder.requireView());
            case 10:
                View root8 = activityHolder.requireView();
                RecyclerView recyclerView6 = (RecyclerView) findChildViewById(root8, R.id.recycler_view);
                if (recyclerView6 == null) {
                    lastId = R.id.recycler_view;
                } else {
                    // search_bar is cast to LinearLayout, so a search widget of another class
                    // under this ID throws ClassCastException.
                    LinearLayout searchBar = (LinearLayout) findChildViewById(root8, R.id.search_bar);
                    if (searchBar == null) {
                        lastId = R.id.search_bar;
                    } else {
                        Toolbar toolBar5 = (Toolbar) findChildViewById(root8, R.id.tool_bar);
                        if (toolBar5 == null) {
                            lastId = R.id.tool_bar;
                        } else {
                            TextView tvCancel2 = (TextView) findChildViewById(root8, R.id.tv_cancel);
                            if (tvCancel2 == null) {
                                lastId = R.id.tv_cancel;
                            } else {
                                AccentTextView tvOk2 = (AccentTextView) findChildViewById(root8, R.id.tv_ok);
                                if (tvOk2 == null) {
                                    lastId = R.id.tv_ok;
                                } else {
                                    // tv_cancel is a plain TextView while tv_ok is an
                                    // AccentTextView. The layout must match each cast separately.
                                    return new SearchBarBinding2((LinearLayout) root8, recyclerView6, searchBar, toolBar5, tvCancel2, tvOk2);
                                }
                            }
                        }
                    }
                }
                Resources resources7 = root8.getResources();
                String resourceName6 = resources7.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName6));
                break;
            case 11:
                View root9 = activityHolder.requireView();
                // Unlike most cases, the toolbar is checked first. It is therefore the ID reported
                // when the whole content is missing.
                Toolbar toolBar6 = (Toolbar) findChildViewById(root9, R.id.tool_bar);
                if (toolBar6 == null) {
                    ruleNameId = R.id.tool_bar;
                } else {
                    ThemeEditText tvRuleExample = (ThemeEditText) findChildViewById(root9, R.id.tv_rule_example);
                    if (tvRuleExample == null) {
                        ruleNameId = R.id.tv_rule_example;
                    } else {
                        ThemeEditText tvRuleName3 = (ThemeEditText) findChildViewById(root9, R.id.tv_rule_name);
                        if (tvRuleName3 == null) {
                            ruleNameId = R.id.tv_rule_name;
                        } else {
                            ThemeEditText tvRuleRegex = (ThemeEditText) findChildViewById(root9, R.id.tv_rule_regex);
                            if (tvRuleRegex == null) {
                                ruleNameId = R.id.tv_rule_regex;
                            } else {
                                // The replacement field is a CodeView, not a ThemeEditText like
                                // its siblings, and must be declared as such in the layout.
                                CodeView tvRuleReplacement = (CodeView) findChildViewById(root9, R.id.tv_rule_replacement);
                                if (tvRuleReplacement == null) {
                                    ruleNameId = R.id.tv_rule_replacement;
                                } else {
                                    // The root must be a FrameLayout.
                                    return new RuleDetailBinding((FrameLayout) root9, toolBar6, tvRuleExample, tvRuleName3, tvRuleRegex, tvRuleReplacement);
                                }
                            }
                        }
                    }
                }
                Resources resources8 = root9.getResources();
                String resourceName7 = resources8.getResourceName(ruleNameId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName7));
                break;
            case 12:
                View root10 = activityHolder.requireView();
                // The group sort layout checks its three action buttons before the option views,
                // so a layout missing buttons reports btn_cancel first.
                AccentTextView btnCancel = (AccentTextView) findChildViewById(root10, R.id.btn_cancel);
                if (btnCancel == null) {
                    ruleNameId = R.id.btn_cancel;
                } else {
                    AccentTextView btnDelete = (AccentTextView) findChildViewById(root10, R.id.btn_delete);
                    if (btnDelete == null) {
                        ruleNameId = R.id.btn_delete;
                    } else {
                        AccentTextView btnOk = (AccentTextView) findChildViewById(root10, R.id.btn_ok);
                        if (btnOk == null) {
                            ruleNameId = R.id.btn_ok;
                        } else {
                            ThemeCheckBox cbEnableOnlyRead = (ThemeCheckBox) findChildViewById(root10, R.id.cb_enable_only_read);
                            if (cbEnableOnlyRead == null) {
                                ruleNameId = R.id.cb_enable_only_read;
                            } else {
                                ThemeCheckBox cbEnableRefresh = (ThemeCheckBox) findChildViewById(root10, R.id.cb_enable_refresh);
                                if (cbEnableRefresh == null) {
                                    ruleNameId = R.id.cb_enable_refresh;
                                } else {
                                    CoverImageView ivCover = (CoverImageView) findChildViewById(root10, R.id.iv_cover);
                                    if (ivCover == null) {
                                        ruleNameId = R.id.iv_cover;
                                    } else {
                                        // sp_sort must be an AppCompatSpinner; a platform Spinner
                                        // would fail this cast.
                                        AppCompatSpinner spSort = (AppCompatSpinner) findChildViewById(root10, R.id.sp_sort);
                                        if (spSort == null) {
                                            ruleNameId = R.id.sp_sort;
                                        } else {
                                            ThemeEditText tieGroupName = (ThemeEditText) findChildViewById(root10, R.id.tie_group_name);
                                            if (tieGroupName == null) {
                                                ruleNameId = R.id.tie_group_name;
                                            } else {
                                                TextInputLayout tilGroupName = (TextInputLayout) findChildViewById(root10, R.id.til_group_name);
                                                if (tilGroupName == null) {
                                                    ruleNameId = R.id.til_group_name;
                                                } else {
                                                    Toolbar toolBar7 = (Toolbar) findChildViewById(root10, R.id.tool_bar);
                                                    if (toolBar7 == null) {
                                                        ruleNameId = R.id.tool_bar;
                                                    } else {
                                                        AccentTextView tvSort = (AccentTextView) findChildViewById(root10, R.id.tv_sort);
                                                        if (tvSort == null) {
                                                            ruleNameId = R.id.tv_sort;
                                                        } else {
                                                            // The root must be a LinearLayout.
                                                            return new GroupSortBinding((LinearLayout) root10, btnCancel, btnDelete, btnOk, cbEnableOnlyRead, cbEnableRefresh, ivCover, spSort, tieGroupName, toolBar7);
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
                Resources resources9 = root10.getResources();
                String resourceName8 = resources9.getResourceName(ruleNameId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName8));
                break;
            case 13:
                // Same delegate as cases 1, 15, 19 and 23.
                return BindingCreators.bind(activityHolder);
            case 14:
                View root11 = activityHolder.requireView();
                RecyclerView recyclerView7 = (RecyclerView) findChildViewById(root11, R.id.recycler_view);
                if (recyclerView7 == null) {
                    lastId = R.id.recycler_view;
                } else {
                    Toolbar toolBar8 = (Toolbar) findChildViewById(root11, R.id.tool_bar);
                    if (toolBar8 == null) {
                        lastId = R.id.tool_bar;
                    } else {
                        // Both footer views are plain TextView casts here, so subclasses such as
                        // AccentTextView also pass.
                        TextView tvCancel3 = (TextView) findChildViewById(root11, R.id.tv_cancel);
                        if (tvCancel3 == null) {
                            lastId = R.id.tv_cancel;
                        } else {
                            TextView tvOk3 = (TextView) findChildViewById(root11, R.id.tv_ok);
                            if (tvOk3 == null) {
                                lastId = R.id.tv_ok;
                            } else {
                                // The root must be a LinearLayout.
                                return new RecyclerToolbarBinding((LinearLayout) root11, recyclerView7, toolBar8, tvCancel3, tvOk3);
                            }
                        }
                    }
                }
                Resources resources10 = root11.getResources();
                String resourceName9 = resources10.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName9));
                break;
            case 15:
                // Same delegate as cases 1, 13, 19 and 23.
                return BindingCreators.bind(activityHolder);
            case 16:
                View root12 = activityHolder.requireView();
                // The replace-input layout is checked input side, then output side, then direction
                // controls, then the toolbar.
                ThemeEditText editInput = (ThemeEditText) findChildViewById(root12, R.id.edit_input);
                if (editInput == null) {
                    lastId = R.id.edit_input;
                } else {
                    ThemeEditText editOutput = (ThemeEditText) findChildViewById(root12, R.id.edit_output);
                    if (editOutput == null) {
                        lastId = R.id.edit_output;
                    } else {
                        TextInputLayout inputLayout = (TextInputLayout) findChildViewById(root12, R.id.input_layout);
                        if (inputLayout == null) {
                            lastId = R.id.input_layout;
                        } else {
                            Guideline inputOutputSplit = (Guideline) findChildViewById(root12, R.id.input_output_split);
                            if (inputOutputSplit == null) {
                                lastId = R.id.input_output_split;
                            } else {
                                TextInputLayout outputLayout = (TextInputLayout) findChildViewById(root12, R.id.output_layout);
                                if (outputLayout == null) {
                                    lastId = R.id.output_layout;
                                } else {
                                    // Both direction options must be ThemeRadioNoButton views
                                    // inside the rg_direction RadioGroup looked up next.
                                    ThemeRadioNoButton rbAnalyzeToCurl = (ThemeRadioNoButton) findChildViewById(root12, R.id.rb_analyze_to_curl);
                                    if (rbAnalyzeToCurl == null) {
                                        lastId = R.id.rb_analyze_to_curl;
                                    } else {
                                        ThemeRadioNoButton rbCurlToAnalyze = (ThemeRadioNoButton) findChildViewById(root12, R.id.rb_curl_to_analyze);
                                        if (rbCurlToAnalyze == null) {
                                            lastId = R.id.rb_curl_to_analyze;
                                        } else {
                                            RadioGroup rgDirection = (RadioGroup) findChildViewById(root12, R.id.rg_direction);
                                            if (rgDirection == null) {
                                                lastId = R.id.rg_direction;
                                            } else {
                                                Toolbar toolBar9 = (Toolbar) findChildViewById(root12, R.id.tool_bar);
                                                if (toolBar9 == null) {
                                                    lastId = R.id.tool_bar;
                                                } else {
                                                    // The root must be a ConstraintLayout.
                                                    return new ReplaceInputBinding((ConstraintLayout) root12, editInput, editOutput, inputLayout, outputLayout, rbAnalyzeToCurl, rbCurlToAnalyze, rgDirection, toolBar9);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Resources resources11 = root12.getResources();
                String resourceName10 = resources11.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName10));
                break;
            case 17:
                View root13 = activityHolder.requireView();
                // The left and right theme columns are separate RadioGroups, and both must exist
                // for the binding to build.
                RadioGroup chThemeL = (RadioGroup) findChildViewById(root13, R.id.ch_theme_l);
                if (chThemeL == null) {
                    okId = R.id.ch_theme_l;
                } else {
                    RadioGroup chThemeR = (RadioGroup) findChildViewById(root13, R.id.ch_theme_r);
                    if (chThemeR == null) {
                        okId = R.id.ch_theme_r;
                    } else {
                        // switch_system_auto is cast to the platform Switch class. A SwitchCompat
                        // or material switch under this ID fails the cast.
                        Switch switchSystemAuto = (Switch) findChildViewById(root13, R.id.switch_system_auto);
                        if (switchSystemAuto == null) {
                            okId = R.id.switch_system_auto;
                        } else {
                            // The root must be a NestedScrollView.
                            return new ThemeSwitchBinding((NestedScrollView) root13, chThemeL, chThemeR, switchSystemAuto);
                        }
                    }
                }
                Resources resources12 = root13.getResources();
                String resourceName11 = resources12.getResourceName(okId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName11));
                break;
            case 18:
                View root14 = activityHolder.requireView();
                // These upper-case IDs are ordinary resource IDs and are checked in declaration
                // order. The first absent one is the one logged.
                CheckBox cbLineSeparator = (CheckBox) findChildViewById(root14, R.id.FLAG_DRAW_LINE_SEPARATOR);
                if (cbLineSeparator == null) {
                    ruleNameId = R.id.FLAG_DRAW_LINE_SEPARATOR;
                } else {
                    CheckBox cbEmptyLine = (CheckBox) findChildViewById(root14, R.id.FLAG_DRAW_WHITESPACE_FOR_EMPTY_LINE);
                    if (cbEmptyLine == null) {
                        ruleNameId = R.id.FLAG_DRAW_WHITESPACE_FOR_EMPTY_LINE;
                    } else {
                        CheckBox cbInner = (CheckBox) findChildViewById(root14, R.id.FLAG_DRAW_WHITESPACE_INNER);
                        if (cbInner == null) {
                            ruleNameId = R.id.FLAG_DRAW_WHITESPACE_INNER;
                        } else {
                            CheckBox cbSelection = (CheckBox) findChildViewById(root14, R.id.FLAG_DRAW_WHITESPACE_IN_SELECTION);
                            if (cbSelection == null) {
                                ruleNameId = R.id.FLAG_DRAW_WHITESPACE_IN_SELECTION;
                            } else {
                                CheckBox cbLeading = (CheckBox) findChildViewById(root14, R.id.FLAG_DRAW_WHITESPACE_LEADING);
                                if (cbLeading == null) {
                                    ruleNameId = R.id.FLAG_DRAW_WHITESPACE_LEADING;
                                } else {
                                    CheckBox cbTrailing = (CheckBox) findChildViewById(root14, R.id.FLAG_DRAW_WHITESPACE_TRAILING);
                                    if (cbTrailing == null) {
                                        ruleNameId = R.id.FLAG_DRAW_WHITESPACE_TRAILING;
                                    } else {
                                        CheckBox cbAutoComplete = (CheckBox) findChildViewById(root14, R.id.cb_auto_complete);
                                        if (cbAutoComplete == null) {
                                            ruleNameId = R.id.cb_auto_complete;
                                        } else {
                                            TextView tvFontSize = (TextView) findChildViewById(root14, R.id.tv_font_size);
                                            if (tvFontSize == null) {
                                                ruleNameId = R.id.tv_font_size;
                                            } else {
                                                // The six flag checkboxes are passed in the same
                                                // order they were looked up. That order must match
                                                // the constructor's parameters.
                                                return new TextSettingBinding((NestedScrollView) root14, cbLineSeparator, cbEmptyLine, cbInner, cbSelection, cbLeading, cbTrailing, cbAutoComplete, tvFontSize);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Resources resources13 = root14.getResources();
                String resourceName12 = resources13.getResourceName(ruleNameId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName12));
                break;
            case 19:
                // Same delegate as cases 1, 13, 15 and 23.
                return BindingCreators.bind(activityHolder);
            case 20:
                View root15 = activityHolder.requireView();
                // The source check layout needs six category checkboxes, a timeout field, the
                // toolbar, two footer buttons and a final checkbox, checked in that order.
                ThemeCheckBox checkCategory = (ThemeCheckBox) findChildViewById(root15, R.id.check_category);
                if (checkCategory == null) {
                    okId = R.id.check_category;
                } else {
                    ThemeCheckBox checkContent = (ThemeCheckBox) findChildViewById(root15, R.id.check_content);
                    if (checkContent == null) {
                        okId = R.id.check_content;
                    } else {
                        ThemeCheckBox checkDiscovery = (ThemeCheckBox) findChildViewById(root15, R.id.check_discovery);
                        if (checkDiscovery == null) {
                            okId = R.id.check_discovery;
                        } else {
                            ThemeCheckBox checkDomain = (ThemeCheckBox) findChildViewById(root15, R.id.check_domain);
                            if (checkDomain == null) {
                                okId = R.id.check_domain;
                            } else {
                                ThemeCheckBox checkInfo = (ThemeCheckBox) findChildViewById(root15, R.id.check_info);
                                if (checkInfo == null) {
                                    okId = R.id.check_info;
                                } else {
                                    ThemeCheckBox checkSearch = (ThemeCheckBox) findChildViewById(root15, R.id.check_search);
                                    if (checkSearch == null) {
                                        okId = R.id.check_search;
                                    } else {
                                        // The timeout view is an edit field, not a checkbox,
                                        // despite its check_ prefix. The layout must declare a
                                        // ThemeEditText here.
                                        ThemeEditText checkSourceTimeout = (ThemeEditText) findChildViewById(root15, R.id.check_source_timeout);
                                        if (checkSourceTimeout == null) {
                                            okId = R.id.check_source_timeout;
                                        } else {
                                            Toolbar toolBar10 = (Toolbar) findChildViewById(root15, R.id.tool_bar);
                                            if (toolBar10 == null) {
                                                okId = R.id.tool_bar;
                                            } else {
                                                AccentTextView tvCancel4 = (AccentTextView) findChildViewById(root15, R.id.tv_cancel);
                                                if (tvCancel4 == null) {
                                                    okId = R.id.tv_cancel;
                                                } else {
                                                    AccentTextView tvOk4 = (AccentTextView) findChildViewById(root15, R.id.tv_ok);
                                                    if (tvOk4 == null) {
                                                        okId = R.id.tv_ok;
                                                    } else {
                                                        ThemeCheckBox wSourceComment = (ThemeCheckBox) findChildViewById(root15, R.id.w_source_comment);
                                                        if (wSourceComment == null) {
                                                            okId = R.id.w_source_comment;
                                                        } else {
                                                            // The root must be a LinearLayout.
                                                            return new SourceCheckBinding((LinearLayout) root15, checkCategory, checkContent, checkDiscovery, checkDomain, checkInfo, checkSearch, checkSourceTimeout, toolBar10, tvCancel4, tvOk4, wSourceComment);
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
                Resources resources14 = root15.getResources();
                String resourceName13 = resources14.getResourceName(okId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName13));
                break;
            case 21:
                View root16 = activityHolder.requireView();
                // Despite its name, footerLeftId holds whichever of these IDs was first found
                // missing, not only tv_footer_left.
                ThemeCheckBox cbEnable = (ThemeCheckBox) findChildViewById(root16, R.id.cb_enable);
                if (cbEnable == null) {
                    footerLeftId = R.id.cb_enable;
                } else {
                    ThemeEditText editCoverUrlRule = (ThemeEditText) findChildViewById(root16, R.id.edit_cover_url_rule);
                    if (editCoverUrlRule == null) {
                        footerLeftId = R.id.edit_cover_url_rule;
                    } else {
                        ThemeEditText editSearchUrl = (ThemeEditText) findChildViewById(root16, R.id.edit_search_url);
                        if (editSearchUrl == null) {
                            footerLeftId = R.id.edit_search_url;
                        } else {
                            Toolbar toolBar11 = (Toolbar) findChildViewById(root16, R.id.tool_bar);
                            if (toolBar11 == null) {
                                footerLeftId = R.id.tool_bar;
                            } else {
                                // tv_cancel is a plain TextView cast while the other footer
                                // buttons must be AccentTextView.
                                TextView tvCancel5 = (TextView) findChildViewById(root16, R.id.tv_cancel);
                                if (tvCancel5 == null) {
                                    footerLeftId = R.id.tv_cancel;
                                } else {
                                    AccentTextView tvFooterLeft2 = (AccentTextView) findChildViewById(root16, R.id.tv_footer_left);
                                    if (tvFooterLeft2 == null) {
                                        footerLeftId = R.id.tv_footer_left;
                                    } else {
                                        AccentTextView tvOk5 = (AccentTextView) findChildViewById(root16, R.id.tv_ok);
                                        if (tvOk5 == null) {
                                            footerLeftId = R.id.tv_ok;
                                        } else {
                                            // The root must be a LinearLayout.
                                            return new DialogCoverRuleConfigBinding((LinearLayout) root16, cbEnable, editCoverUrlRule, editSearchUrl, toolBar11, tvCancel5, tvFooterLeft2, tvOk5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Resources resources15 = root16.getResources();
                String resourceName14 = resources15.getResourceName(footerLeftId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName14));
                break;
            case 22:
                View root17 = activityHolder.requireView();
                // The WebDav layout needs nine views. The compress checkbox comes first, so it is
                // reported when the layout is entirely wrong.
                ThemeCheckBox cbCompress = (ThemeCheckBox) findChildViewById(root17, R.id.cb_compress);
                if (cbCompress == null) {
                    footerLeftId = R.id.cb_compress;
                } else {
                    ThemeEditText editDownloadUrlRule = (ThemeEditText) findChildViewById(root17, R.id.edit_download_url_rule);
                    if (editDownloadUrlRule == null) {
                        footerLeftId = R.id.edit_download_url_rule;
                    } else {
                        ThemeEditText editExpiryDate = (ThemeEditText) findChildViewById(root17, R.id.edit_expiry_date);
                        if (editExpiryDate == null) {
                            footerLeftId = R.id.edit_expiry_date;
                        } else {
                            ThemeEditText editSummary = (ThemeEditText) findChildViewById(root17, R.id.edit_summary);
                            if (editSummary == null) {
                                footerLeftId = R.id.edit_summary;
                            } else {
                                ThemeEditText editUploadUrl = (ThemeEditText) findChildViewById(root17, R.id.edit_upload_url);
                                if (editUploadUrl == null) {
                                    footerLeftId = R.id.edit_upload_url;
                                } else {
                                    Toolbar toolBar12 = (Toolbar) findChildViewById(root17, R.id.tool_bar);
                                    if (toolBar12 == null) {
                                        footerLeftId = R.id.tool_bar;
                                    } else {
                                        AccentTextView tvCancel6 = (AccentTextView) findChildViewById(root17, R.id.tv_cancel);
                                        if (tvCancel6 == null) {
                                            footerLeftId = R.id.tv_cancel;
                                        } else {
                                            AccentTextView tvFooterLeft3 = (AccentTextView) findChildViewById(root17, R.id.tv_footer_left);
                                            if (tvFooterLeft3 == null) {
                                                footerLeftId = R.id.tv_footer_left;
                                            } else {
                                                AccentTextView tvOk6 = (AccentTextView) findChildViewById(root17, R.id.tv_ok);
                                                if (tvOk6 == null) {
                                                    footerLeftId = R.id.tv_ok;
                                                } else {
                                                    // The root must be a LinearLayout.
                                                    return new WebDavBinding((LinearLayout) root17, cbCompress, editDownloadUrlRule, editExpiryDate, editSummary, editUploadUrl, toolBar12, tvCancel6, tvFooterLeft3, tvOk6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Resources resources16 = root17.getResources();
                String resourceName15 = resources16.getResourceName(footerLeftId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName15));
                break;
            case 23:
                // Same delegate as cases 1, 13, 15 and 19.
                return BindingCreators.bind(activityHolder);
            case 24:
                View root18 = activityHolder.requireView();
                // The dictionary layout checks the loading indicator, then the tabs, then the text
                // view.
                RotateLoading rotateLoading = (RotateLoading) findChildViewById(root18, R.id.rotate_loading);
                if (rotateLoading == null) {
                    ruleNameId = R.id.rotate_loading;
                } else {
                    TabLayout tabLayout = (TabLayout) findChildViewById(root18, R.id.tab_layout);
                    if (tabLayout == null) {
                        ruleNameId = R.id.tab_layout;
                    } else {
                        // tv_dict must be a ScrollTextView; a plain TextView fails the cast.
                        ScrollTextView tvDict = (ScrollTextView) findChildViewById(root18, R.id.tv_dict);
                        if (tvDict == null) {
                            ruleNameId = R.id.tv_dict;
                        } else {
                            // The root must be a ConstraintLayout.
                            return new DictBinding((ConstraintLayout) root18, rotateLoading, tabLayout, tvDict);
                        }
                    }
                }
                Resources resources17 = root18.getResources();
                String resourceName16 = resources17.getResourceName(ruleNameId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName16));
                break;
            case 25:
                View root19 = activityHolder.requireView();
                // The rule edit layout checks the toolbar first, then the name, show and URL
                // fields.
                Toolbar toolBar13 = (Toolbar) findChildViewById(root19, R.id.tool_bar);
                if (toolBar13 == null) {
                    ruleNameId = R.id.tool_bar;
                } else {
                    ThemeEditText tvRuleName = (ThemeEditText) findChildViewById(root19, R.id.tv_rule_name);
                    if (tvRuleName == null) {
                        ruleNameId = R.id.tv_rule_name;
                    } else {
                        CodeView tvShowRule = (CodeView) findChildViewById(root19, R.id.tv_show_rule);
                        if (tvShowRule == null) {
                            ruleNameId = R.id.tv_show_rule;
                        } else {
                            ThemeEditText tvUrlRule = (ThemeEditText) findChildViewById(root19, R.id.tv_url_rule);
                            if (tvUrlRule == null) {
                                ruleNameId = R.id.tv_url_rule;
                            } else {
                                // The root must be a FrameLayout.
                                return new RuleEditBinding((FrameLayout) root19, toolBar13, tvRuleName, tvShowRule, tvUrlRule);
                            }
                        }
                    }
                }
                Resources resources18 = root19.getResources();
                String resourceName17 = resources18.getResourceName(ruleNameId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName17));
                break;
            case 26:
                View root23 = activityHolder.requireView();
                // The press-speed settings layout checks four checkboxes, then their container,
                // then the speed label.
                CheckBox cbAutoPlay = (CheckBox) findChildViewById(root23, R.id.cb_auto_play);
                if (cbAutoPlay == null) {
                    lastId = R.id.cb_auto_play;
                } else {
                    CheckBox cbDefaultFloatWindow = (CheckBox) findChildViewById(root23, R.id.cb_default_float_window);
                    if (cbDefaultFloatWindow == null) {
                        lastId = R.id.cb_default_float_window;
                    } else {
                        CheckBox cbFullBottomProgress = (CheckBox) findChildViewById(root23, R.id.cb_full_bottom_progress);
                        if (cbFullBottomProgress == null) {
                            lastId = R.id.cb_full_bottom_progress;
                        } else {
                            CheckBox cbStartFull = (CheckBox) findChildViewById(root23, R.id.cb_start_full);
                            if (cbStartFull == null) {
                                lastId = R.id.cb_start_full;
                            } else {
                                LinearLayout ctStartFull = (LinearLayout) findChildViewById(root23, R.id.ct_start_full);
                                if (ctStartFull == null) {
                                    lastId = R.id.ct_start_full;
                                } else {
                                    TextView tvPressSpeed = (TextView) findChildViewById(root23, R.id.tv_press_speed);
                                    if (tvPressSpeed == null) {
                                        lastId = R.id.tv_press_speed;
                                    } else {
                                        // The root must be a NestedScrollView.
                                        return new PressSpeedBinding((NestedScrollView) root23, cbAutoPlay, cbDefaultFloatWindow, cbFullBottomProgress, cbStartFull, ctStartFull, tvPressSpeed);
                                    }
                                }
                            }
                        }
                    }
                }
                Resources resources22 = root23.getResources();
                String resourceName21 = resources22.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName21));
                break;
            case 27:
                View root20 = activityHolder.requireView();
                FastScrollRecyclerView recyclerView8 = (FastScrollRecyclerView) findChildViewById(root20, R.id.recycler_view);
                if (recyclerView8 == null) {
                    lastId = R.id.recycler_view;
                } else {
                    RotateLoading rotateLoading2 = (RotateLoading) findChildViewById(root20, R.id.rotate_loading);
                    if (rotateLoading2 == null) {
                        lastId = R.id.rotate_loading;
                    } else {
                        // In this layout the view under tool_bar must be a TitleBar, not the
                        // Toolbar expected by every other case. A plain Toolbar here throws
                        // ClassCastException.
                        TitleBar toolBar14 = (TitleBar) findChildViewById(root20, R.id.tool_bar);
                        if (toolBar14 == null) {
                            lastId = R.id.tool_bar;
                        } else {
                            AccentTextView tvCancel7 = (AccentTextView) findChildViewById(root20, R.id.tv_cancel);
                            if (tvCancel7 == null) {
                                lastId = R.id.tv_cancel;
                            } else {
                                AccentTextView tvFooterLeft4 = (AccentTextView) findChildViewById(root20, R.id.tv_footer_left);
                                if (tvFooterLeft4 == null) {
                                    lastId = R.id.tv_footer_left;
                                } else {
                                    TextView tvMsg = (TextView) findChildViewById(root20, R.id.tv_msg);
                                    if (tvMsg == null) {
                                        lastId = R.id.tv_msg;
                                    } else {
                                        AccentTextView tvOk7 = (AccentTextView) findChildViewById(root20, R.id.tv_ok);
                                        if (tvOk7 == null) {
                                            lastId = R.id.tv_ok;
                                        } else {
                                            return new FileSelectBinding((LinearLayout) root20, recyclerView8, toolBar14);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Resources resources19 = root20.getResources();
                String resourceName18 = resources19.getResourceName(lastId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName18));
                break;
            case 28:
                View root21 = activityHolder.requireView();
                // Both lists are plain RecyclerView casts, so FastScrollRecyclerView or other
                // subclasses also pass.
                RecyclerView rvFile = (RecyclerView) findChildViewById(root21, R.id.rv_file);
                if (rvFile == null) {
                    otherId = R.id.rv_file;
                } else {
                    RecyclerView rvPath = (RecyclerView) findChildViewById(root21, R.id.rv_path);
                    if (rvPath == null) {
                        otherId = R.id.rv_path;
                    } else {
                        Toolbar toolBar15 = (Toolbar) findChildViewById(root21, R.id.tool_bar);
                        if (toolBar15 == null) {
                            otherId = R.id.tool_bar;
                        } else {
                            // otherId is set before the lookup, so a null result already holds the
                            // right ID. On success it moves to tv_ok before the next lookup. For
                            // example, if tv_empty is present and tv_ok is absent, otherId ends as
                            // tv_ok and that name is logged.
                            otherId = R.id.tv_empty;
                            TextView tvEmpty = (TextView) findChildViewById(root21, R.id.tv_empty);
                            if (tvEmpty != null) {
                                otherId = R.id.tv_ok;
                                AccentBgTextView tvOk8 = (AccentBgTextView) findChildViewById(root21, R.id.tv_ok);
                                if (tvOk8 != null) {
                                    // tv_ok must be an AccentBgTextView in this layout, unlike the
                                    // AccentTextView used under the same ID elsewhere.
                                    return new FilePathBinding((LinearLayout) root21, rvFile, rvPath, toolBar15, tvOk8);
                                }
                            }
                        }
                    }
                }
                Resources resources20 = root21.getResources();
                String resourceName19 = resources20.getResourceName(otherId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName19));
                break;
            default:
                // Reached for view type 29 and above and for any negative value, not just one
                // reserved number.
                View root22 = activityHolder.requireView();
                // The colour layout checks its five seek bars in this order. All must be
                // DetailSeekBar views.
                DetailSeekBar dsbA = (DetailSeekBar) findChildViewById(root22, R.id.dsb_a);
                if (dsbA == null) {
                    ruleNameId = R.id.dsb_a;
                } else {
                    DetailSeekBar dsbB = (DetailSeekBar) findChildViewById(root22, R.id.dsb_b);
                    if (dsbB == null) {
                        ruleNameId = R.id.dsb_b;
                    } else {
                        DetailSeekBar dsbBrightness = (DetailSeekBar) findChildViewById(root22, R.id.dsb_brightness);
                        if (dsbBrightness == null) {
                            ruleNameId = R.id.dsb_brightness;
                        } else {
                            DetailSeekBar dsbG = (DetailSeekBar) findChildViewById(root22, R.id.dsb_g);
                            if (dsbG == null) {
                                ruleNameId = R.id.dsb_g;
                            } else {
                                DetailSeekBar dsbR = (DetailSeekBar) findChildViewById(root22, R.id.dsb_r);
                                if (dsbR == null) {
                                    ruleNameId = R.id.dsb_r;
                                } else {
                                    // The root must be a NestedScrollView.
                                    return new ColorSeekBarBinding((NestedScrollView) root22, dsbA, dsbB, dsbBrightness, dsbG, dsbR);
                                }
                            }
                        }
                    }
                }
                Resources resources21 = root22.getResources();
                String resourceName20 = resources21.getResourceName(ruleNameId);
                info = null;
                AppLog.logError("Missing required view with ID: ".concat(resourceName20));
                break;
        }
        // Reached only after a failed lookup, so this always returns null.
        return info;
    }

    /**
     * Public and final, and set once by the constructor. It is read only by the switch in invoke.
     */
    public final int viewType;
}
