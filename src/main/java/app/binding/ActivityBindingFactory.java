/*
 * Maps an integer index to one deferred action on a host object, exposed as a Kotlin Function0 so
 * the action can be run later through invoke(). The constructor only records the host and the
 * index, and all work happens in invoke(), which switches on the index. Most branches cast the
 * host to one activity type, inflate that activity's layout without a parent, and look up each
 * required child by id in a fixed order. The id being sought is kept in a local so that the first
 * missing view is named in an AppLog error before null is returned. Two branches instead run a
 * callback on a ReadMenu or Worker host, and two hand inflation to TranslucenceActivityBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.legado.app.release.R;

import app.ui.binding2.ContinueReadingBinding;
import app.ui.binding2.TitleBinding;
import app.ui.binding2.TranslucenceActivityBinding;
import layoutbinding.JsSourceEditBinding;
import layoutbinding.RssFavoritesBinding;
import layoutbinding.ImportBookBinding;
import databinding.ActivityBottomBarSkinBinding;
import layoutbinding.ConfigBinding;
import layoutbinding.RuleSubBinding;
import layoutbinding.WelcomeBinding;
import layoutbinding.ReadRecordBinding;
import layoutbinding.AutoTaskBinding;
import layoutbinding.AutoTaskDebugBinding;
import layoutbinding.AutoTaskEditBinding;
import layoutbinding.QrCodeCaptureBinding;

import common.WorkerState;
import kotlin.jvm.functions.Function0;
import io.legado.app.ui.book.import_.local.ImportBookActivity;
import util.AppLog;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import work.Worker;

import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.about.AboutActivity;
import io.legado.app.ui.about.ReadRecordActivity;
import io.legado.app.ui.association.OpenUrlConfirmActivity;
import io.legado.app.ui.association.VerificationCodeActivity;
import io.legado.app.ui.autoTask.AutoTaskActivity;
import io.legado.app.ui.autoTask.AutoTaskDebugActivity;
import io.legado.app.ui.autoTask.AutoTaskEditActivity;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.book.read.ReadMenu;
import io.legado.app.ui.book.source.edit.JsSourceEditActivity;
import io.legado.app.ui.config.BottomBarSkinActivity;
import io.legado.app.ui.config.ConfigActivity;
import io.legado.app.ui.qrcode.QrCodeActivity;
import io.legado.app.ui.rss.favorites.RssFavoritesActivity;
import io.legado.app.ui.rss.subscription.RuleSubActivity;
import io.legado.app.ui.welcome.WelcomeActivity;
import io.legado.app.ui.widget.NoChildScrollNestedScrollView;
import io.legado.app.ui.widget.SelectActionBar;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RefreshProgressBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;
import io.legado.app.ui.widget.text.AccentTextView;
import io.legado.app.ui.widget.text.StrokeTextView;

/**
 * 按索引创建Activity的ViewBinding或执行对应回调
 */
public final class ActivityBindingFactory implements Function0 {

    /**
     * The object each branch casts before use: an activity for the inflating branches, a ReadMenu
     * for index 7 and a Worker for index 8. Its runtime type must match the branch that
     * bindingIndex selects, or the cast in invoke() throws ClassCastException.
     */
    public final Object host;
    /**
     * Selects the branch of invoke(). The value is fixed at construction, so one instance always
     * performs the same action each time it is invoked.
     */
    public final int bindingIndex;

    /**
     * Stores both values without checking them. A host whose type does not match the index is only
     * detected later, when invoke() casts it.
     */
    public ActivityBindingFactory(Object host, int bindingIndex) {
        this.bindingIndex = bindingIndex;
        this.host = host;
    }

    /**
     * Returns one of three things. The inflating branches return a binding. Branches 7 and 8 are
     * callbacks and return Unit.INSTANCE. A branch returns null when a required view is
     * absent, after reporting that view through AppLog.logError.
     */
    @Override
    public Object invoke() {
        // Indexes 0 to 15 each have their own case. Every other value, negative ones included,
        // falls to default and is treated as the QR-code capture screen.
        switch (this.bindingIndex) {
            case 0:
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // detached, so the binding owns a view tree that nothing has added to a window
                // yet.
                FrameLayout jsSourceEditRoot = (FrameLayout) ((JsSourceEditActivity) this.host).getLayoutInflater().inflate(R.layout.activity_js_source_edit, null, false);
                if (jsSourceEditRoot != null) {
                    return new JsSourceEditBinding(jsSourceEditRoot);
                }
                // Only the root is checked in this branch, so the message is the literal text
                // "rootView" and not a resource name as in the other branches.
                AppLog.logError("rootView");
                return null;
            case 1:
                View favoritesRoot = ((RssFavoritesActivity) this.host).getLayoutInflater().inflate(R.layout.activity_rss_favorites, null, false);
                // The missing-id local is set to each id just before that id is looked up. When a
                // lookup fails, control drops out of the nested ifs with the local still holding
                // the failing id. For example, with tab_layout present and title_bar absent, the
                // local holds R.id.title_bar when the error is logged.
                int favoritesMissingId = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(favoritesRoot, favoritesMissingId);
                if (tabLayout != null) {
                    favoritesMissingId = R.id.title_bar;
                    // title_bar must exist for the binding to be built, but it is only checked for
                    // presence and is not passed to RssFavoritesBinding.
                    if (((TitleBar) ViewBindings.findChildViewById(favoritesRoot, favoritesMissingId)) != null) {
                        favoritesMissingId = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(favoritesRoot, favoritesMissingId);
                        if (viewPager != null) {
                            // The root is cast to LinearLayout. If the layout's root element were
                            // another type, this throws instead of taking the logging path.
                            return new RssFavoritesBinding((LinearLayout) favoritesRoot, tabLayout, viewPager);
                        }
                    }
                }
                // getResourceName returns the full "package:type/entry" form, so the message ends
                // in something like id/view_pager and not a bare number.
                AppLog.logError("Missing required view with ID: ".concat(favoritesRoot.getResources().getResourceName(favoritesMissingId)));
                return null;
            case 2:
                // Eight children are required here, checked in this order: lay_top, recycler_view,
                // refresh_progress_bar, select_action_bar, titleBar, tv_empty_msg, tv_go_back,
                // tv_path. Note that the title id is titleBar and not title_bar.
                View importBookRoot = ((ImportBookActivity) this.host).getLayoutInflater().inflate(R.layout.activity_import_book, null, false);
                int importBookMissingId = R.id.lay_top;
                LinearLayout layTop = (LinearLayout) ViewBindings.findChildViewById(importBookRoot, importBookMissingId);
                // When lay_top is absent, the id local keeps the value R.id.lay_top, so the
                // report names lay_top.
                if (layTop == null) {
                    importBookMissingId = R.id.lay_top;
                } else {
                    importBookMissingId = R.id.recycler_view;
                    FastScrollRecyclerView bookList = (FastScrollRecyclerView) ViewBindings.findChildViewById(importBookRoot, importBookMissingId);
                    if (bookList != null) {
                        importBookMissingId = R.id.refresh_progress_bar;
                        RefreshProgressBar refreshProgressBar = (RefreshProgressBar) ViewBindings.findChildViewById(importBookRoot, importBookMissingId);
                        if (refreshProgressBar != null) {
                            importBookMissingId = R.id.select_action_bar;
                            SelectActionBar selectActionBar = (SelectActionBar) ViewBindings.findChildViewById(importBookRoot, importBookMissingId);
                            if (selectActionBar != null) {
                                importBookMissingId = R.id.titleBar;
                                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(importBookRoot, importBookMissingId);
                                if (titleBar != null) {
                                    importBookMissingId = R.id.tv_empty_msg;
                                    TextView tvEmptyMsg = (TextView) ViewBindings.findChildViewById(importBookRoot, importBookMissingId);
                                    if (tvEmptyMsg != null) {
                                        importBookMissingId = R.id.tv_go_back;
                                        StrokeTextView tvGoBack = (StrokeTextView) ViewBindings.findChildViewById(importBookRoot, importBookMissingId);
                                        if (tvGoBack != null) {
                                            importBookMissingId = R.id.tv_path;
                                            TextView tvPath = (TextView) ViewBindings.findChildViewById(importBookRoot, importBookMissingId);
                                            if (tvPath != null) {
                                                // All eight found views are passed through, and the
                                                // root is cast to ConstraintLayout, so this layout's
                                                // root must be that type.
                                                return new ImportBookBinding((ConstraintLayout) importBookRoot, layTop, bookList, refreshProgressBar, selectActionBar, titleBar, tvEmptyMsg, tvGoBack, tvPath);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first missing view of the eight. If tv_path alone is absent, the
                // local holds R.id.tv_path and that name is logged.
                AppLog.logError("Missing required view with ID: ".concat(importBookRoot.getResources().getResourceName(importBookMissingId)));
                return null;
            case 3:
                // The list is looked up as a plain RecyclerView, while branches 2 and 13 expect a
                // FastScrollRecyclerView under the same recycler_view id.
                View skinRoot = ((BottomBarSkinActivity) this.host).getLayoutInflater().inflate(R.layout.activity_bottom_bar_skin, null, false);
                int skinMissingId = R.id.recycler_view;
                RecyclerView skinList = (RecyclerView) ViewBindings.findChildViewById(skinRoot, skinMissingId);
                if (skinList != null) {
                    skinMissingId = R.id.title_bar;
                    // title_bar is required but not stored, so ActivityBottomBarSkinBinding
                    // receives only the root and the list.
                    if (((TitleBar) ViewBindings.findChildViewById(skinRoot, skinMissingId)) != null) {
                        return new ActivityBottomBarSkinBinding((LinearLayout) skinRoot, skinList);
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(skinRoot.getResources().getResourceName(skinMissingId)));
                return null;
            case 4:
                View configRoot = ((ConfigActivity) this.host).getLayoutInflater().inflate(R.layout.activity_config, null, false);
                int configMissingId = R.id.configFrameLayout;
                // configFrameLayout is cast as a LinearLayout despite its id. It is only checked
                // for presence and is not passed to ConfigBinding.
                if (((LinearLayout) ViewBindings.findChildViewById(configRoot, configMissingId)) != null) {
                    configMissingId = R.id.title_bar;
                    TitleBar configTitleBar = (TitleBar) ViewBindings.findChildViewById(configRoot, configMissingId);
                    if (configTitleBar != null) {
                        return new ConfigBinding((LinearLayout) configRoot, configTitleBar);
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(configRoot.getResources().getResourceName(configMissingId)));
                return null;
            case 5:
                // Needs recycler_view, title_bar and tv_empty_msg in that order. The binding keeps
                // the list and the empty-message text, and title_bar is checked only.
                View ruleSubRoot = ((RuleSubActivity) this.host).getLayoutInflater().inflate(R.layout.activity_rule_sub, null, false);
                int ruleSubMissingId = R.id.recycler_view;
                RecyclerView ruleSubList = (RecyclerView) ViewBindings.findChildViewById(ruleSubRoot, ruleSubMissingId);
                if (ruleSubList != null) {
                    ruleSubMissingId = R.id.title_bar;
                    if (((TitleBar) ViewBindings.findChildViewById(ruleSubRoot, ruleSubMissingId)) != null) {
                        ruleSubMissingId = R.id.tv_empty_msg;
                        TextView ruleSubEmptyMsg = (TextView) ViewBindings.findChildViewById(ruleSubRoot, ruleSubMissingId);
                        if (ruleSubEmptyMsg != null) {
                            return new RuleSubBinding((LinearLayout) ruleSubRoot, ruleSubList, ruleSubEmptyMsg);
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(ruleSubRoot.getResources().getResourceName(ruleSubMissingId)));
                return null;
            case 6:
                // Six children are checked, in order: iv_book, tv_gzh, tv_legado, tv_sub_title,
                // tv_title, vw_title_line.
                View welcomeRoot = ((WelcomeActivity) this.host).getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
                int welcomeMissingId = R.id.iv_book;
                ImageView ivBook = (ImageView) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId);
                if (ivBook != null) {
                    welcomeMissingId = R.id.tv_gzh;
                    AccentTextView tvGzh = (AccentTextView) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId);
                    if (tvGzh != null) {
                        welcomeMissingId = R.id.tv_legado;
                        // tv_legado is cast to ConstraintLayout, not a text view, so the layout
                        // must declare a container under that id.
                        ConstraintLayout tvLegado = (ConstraintLayout) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId);
                        if (tvLegado != null) {
                            welcomeMissingId = R.id.tv_sub_title;
                            // tv_sub_title and tv_title must be present, but neither is handed to
                            // WelcomeBinding.
                            if (((AccentTextView) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId)) != null) {
                                welcomeMissingId = R.id.tv_title;
                                if (((AccentTextView) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId)) != null) {
                                    welcomeMissingId = R.id.vw_title_line;
                                    // No cast is applied here, so any view type under
                                    // vw_title_line satisfies the check.
                                    View titleLine = ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId);
                                    if (titleLine != null) {
                                        return new WelcomeBinding((ConstraintLayout) welcomeRoot, ivBook, tvGzh, tvLegado, titleLine);
                                    }
                                }
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(welcomeRoot.getResources().getResourceName(welcomeMissingId)));
                return null;
            case 7:
                ((ReadBookActivity) ReadMenu.getCallBack((ReadMenu) this.host)).onMenuAction();
                return Unit.INSTANCE;
            case 8:
                // The host must be a Worker. run() executes on whatever thread calls invoke(), and
                // Unit is returned only after it finishes.
                Worker worker = (Worker) this.host;
                WorkerState state = Worker.STATE;
                worker.run();
                return Unit.INSTANCE;
            case 9:
                // Four children are checked in order: fl_fragment, ll_about, title_bar,
                // tv_app_summary. Only ll_about and tv_app_summary are passed on.
                View aboutRoot = ((AboutActivity) this.host).getLayoutInflater().inflate(R.layout.activity_about, null, false);
                int aboutMissingId = R.id.fl_fragment;
                if (((FrameLayout) ViewBindings.findChildViewById(aboutRoot, aboutMissingId)) != null) {
                    aboutMissingId = R.id.ll_about;
                    LinearLayout llAbout = (LinearLayout) ViewBindings.findChildViewById(aboutRoot, aboutMissingId);
                    if (llAbout != null) {
                        aboutMissingId = R.id.title_bar;
                        if (((TitleBar) ViewBindings.findChildViewById(aboutRoot, aboutMissingId)) != null) {
                            aboutMissingId = R.id.tv_app_summary;
                            TextView tvAppSummary = (TextView) ViewBindings.findChildViewById(aboutRoot, aboutMissingId);
                            if (tvAppSummary != null) {
                                // The result is a TitleBinding even though the layout is
                                // activity_about, so callers receive that type from this index.
                                return new TitleBinding((LinearLayout) aboutRoot, llAbout, tvAppSummary);
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(aboutRoot.getResources().getResourceName(aboutMissingId)));
                return null;
            case 10:
                // Two levels of lookup follow. compact_summary and enhanced_summary are searched
                // under the root; the seven cover and text views are then searched only under
                // enhanced_summary; and the remaining six are searched under the root again.
                View readRecordRoot = ((ReadRecordActivity) this.host).getLayoutInflater().inflate(R.layout.activity_read_record, null, false);
                int readRecordMissingId = R.id.compact_summary;
                ConstraintLayout compactSummary = (ConstraintLayout) ViewBindings.findChildViewById(readRecordRoot, readRecordMissingId);
                if (compactSummary != null) {
                    readRecordMissingId = R.id.enhanced_summary;
                    // enhanced_summary is fetched as a plain View because it also serves as the
                    // search root for its own children. It is cast to CardView only when its
                    // binding is built.
                    View enhancedSummary = ViewBindings.findChildViewById(readRecordRoot, readRecordMissingId);
                    if (enhancedSummary != null) {
                        // This separate local tracks ids inside enhanced_summary. Its failures are
                        // logged by the error below the nested block, not by the root-level error
                        // at the end of this case.
                        int summaryMissingId = R.id.cover_first;
                        ImageView coverFirst = (ImageView) ViewBindings.findChildViewById(enhancedSummary, summaryMissingId);
                        if (coverFirst != null) {
                            summaryMissingId = R.id.cover_second;
                            ImageView coverSecond = (ImageView) ViewBindings.findChildViewById(enhancedSummary, summaryMissingId);
                            if (coverSecond != null) {
                                summaryMissingId = R.id.cover_stack;
                                // cover_stack is required but not stored, and the same is true of
                                // tv_achievement below. Only the three covers and the two count
                                // and duration texts reach ContinueReadingBinding.
                                if (((FrameLayout) ViewBindings.findChildViewById(enhancedSummary, summaryMissingId)) != null) {
                                    summaryMissingId = R.id.cover_third;
                                    ImageView coverThird = (ImageView) ViewBindings.findChildViewById(enhancedSummary, summaryMissingId);
                                    if (coverThird != null) {
                                        summaryMissingId = R.id.tv_achievement;
                                        if (((TextView) ViewBindings.findChildViewById(enhancedSummary, summaryMissingId)) != null) {
                                            summaryMissingId = R.id.tv_book_count;
                                            TextView tvBookCount = (TextView) ViewBindings.findChildViewById(enhancedSummary, summaryMissingId);
                                            if (tvBookCount != null) {
                                                summaryMissingId = R.id.tv_total_duration;
                                                TextView tvTotalDuration = (TextView) ViewBindings.findChildViewById(enhancedSummary, summaryMissingId);
                                                if (tvTotalDuration != null) {
                                                    // The nested binding is built before the root-level
                                                    // lookups continue, so a failure after this point
                                                    // discards it and returns null.
                                                    ContinueReadingBinding enhancedSummaryBinding = new ContinueReadingBinding((CardView) enhancedSummary, coverFirst, coverSecond, coverThird, tvBookCount, tvTotalDuration, 3);
                                                    // Lookups return to the root from here. Each id gets
                                                    // its own local, and the else branches below copy
                                                    // the failing id back into recordMissingId, so the report names
                                                    // the first missing root-level view.
                                                    int recordMissingId = R.id.recycler_view;
                                                    RecyclerView recordList = (RecyclerView) ViewBindings.findChildViewById(readRecordRoot, recordMissingId);
                                                    if (recordList != null) {
                                                        int titleBarId = R.id.title_bar;
                                                        TitleBar recordTitleBar = (TitleBar) ViewBindings.findChildViewById(readRecordRoot, titleBarId);
                                                        if (recordTitleBar != null) {
                                                            int bookNameId = R.id.tv_book_name;
                                                            TextView tvBookName = (TextView) ViewBindings.findChildViewById(readRecordRoot, bookNameId);
                                                            if (tvBookName != null) {
                                                                int emptyId = R.id.tv_empty;
                                                                TextView tvEmpty = (TextView) ViewBindings.findChildViewById(readRecordRoot, emptyId);
                                                                if (tvEmpty != null) {
                                                                    int readingTimeId = R.id.tv_reading_time;
                                                                    TextView tvReadingTime = (TextView) ViewBindings.findChildViewById(readRecordRoot, readingTimeId);
                                                                    if (tvReadingTime != null) {
                                                                        int removeId = R.id.tv_remove;
                                                                        TextView tvRemove = (TextView) ViewBindings.findChildViewById(readRecordRoot, removeId);
                                                                        if (tvRemove != null) {
                                                                            // The root is cast to LinearLayout and combined with
                                                                            // compact_summary, the nested summary binding and
                                                                            // the six root-level views.
                                                                            return new ReadRecordBinding((LinearLayout) readRecordRoot, compactSummary, enhancedSummaryBinding, recordList, recordTitleBar, tvBookName, tvEmpty, tvReadingTime, tvRemove);
                                                                        }
                                                                        // Reached when every view except tv_remove was
                                                                        // found, so the error names tv_remove.
                                                                        recordMissingId = removeId;
                                                                    } else {
                                                                        recordMissingId = readingTimeId;
                                                                    }
                                                                } else {
                                                                    recordMissingId = emptyId;
                                                                }
                                                            } else {
                                                                recordMissingId = bookNameId;
                                                            }
                                                        } else {
                                                            recordMissingId = titleBarId;
                                                        }
                                                    }
                                                    // This error covers only the six root-level lookups
                                                    // that follow the summary. For example, if
                                                    // tv_book_name is missing, recordMissingId was set
                                                    // from bookNameId and the name logged ends in
                                                    // id/tv_book_name.
                                                    AppLog.logError("Missing required view with ID: ".concat(readRecordRoot.getResources().getResourceName(recordMissingId)));
                                                    return null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The name is resolved through enhancedSummary's resources and covers its
                        // seven children. For example, if cover_third is absent, summaryMissingId
                        // holds R.id.cover_third.
                        AppLog.logError("Missing required view with ID: ".concat(enhancedSummary.getResources().getResourceName(summaryMissingId)));
                        return null;
                    }
                }
                // Reached only when compact_summary or enhanced_summary itself is missing.
                // readRecordMissingId then names whichever of the two failed first.
                AppLog.logError("Missing required view with ID: ".concat(readRecordRoot.getResources().getResourceName(readRecordMissingId)));
                return null;
            case 11:
                // Inflation and any missing-view handling happen inside
                // TranslucenceActivityBinding.inflate, so this branch adds no null check or
                // logging of its own.
                return TranslucenceActivityBinding.inflate(((OpenUrlConfirmActivity) this.host).getLayoutInflater());
            case 12:
                // This is the same binding class as index 11, built from a different host
                // activity, so both screens share one layout contract.
                return TranslucenceActivityBinding.inflate(((VerificationCodeActivity) this.host).getLayoutInflater());
            case 13:
                // Needs recycler_view as a FastScrollRecyclerView, then select_action_bar,
                // title_bar and tv_empty. All four are passed to AutoTaskBinding.
                View autoTaskRoot = ((AutoTaskActivity) this.host).getLayoutInflater().inflate(R.layout.activity_auto_task, null, false);
                int autoTaskMissingId = R.id.recycler_view;
                FastScrollRecyclerView taskList = (FastScrollRecyclerView) ViewBindings.findChildViewById(autoTaskRoot, autoTaskMissingId);
                if (taskList != null) {
                    autoTaskMissingId = R.id.select_action_bar;
                    SelectActionBar taskActionBar = (SelectActionBar) ViewBindings.findChildViewById(autoTaskRoot, autoTaskMissingId);
                    if (taskActionBar != null) {
                        autoTaskMissingId = R.id.title_bar;
                        TitleBar taskTitleBar = (TitleBar) ViewBindings.findChildViewById(autoTaskRoot, autoTaskMissingId);
                        if (taskTitleBar != null) {
                            autoTaskMissingId = R.id.tv_empty;
                            TextView taskEmptyText = (TextView) ViewBindings.findChildViewById(autoTaskRoot, autoTaskMissingId);
                            if (taskEmptyText != null) {
                                return new AutoTaskBinding((LinearLayout) autoTaskRoot, taskList, taskActionBar, taskTitleBar, taskEmptyText);
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(autoTaskRoot.getResources().getResourceName(autoTaskMissingId)));
                return null;
            case 14:
                // Checks btn_run, progress, scroll_view, title_bar and tv_output in that order.
                // The progress id must be a ProgressBar and scroll_view a plain ScrollView.
                View taskDebugRoot = ((AutoTaskDebugActivity) this.host).getLayoutInflater().inflate(R.layout.activity_auto_task_debug, null, false);
                int taskDebugMissingId = R.id.btn_run;
                Button btnRun = (Button) ViewBindings.findChildViewById(taskDebugRoot, taskDebugMissingId);
                if (btnRun != null) {
                    taskDebugMissingId = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(taskDebugRoot, taskDebugMissingId);
                    if (progressBar != null) {
                        taskDebugMissingId = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(taskDebugRoot, taskDebugMissingId);
                        if (scrollView != null) {
                            taskDebugMissingId = R.id.title_bar;
                            // title_bar is required but not stored, so AutoTaskDebugBinding
                            // receives the root, the button, the progress bar, the scroll view and
                            // the output text.
                            if (((TitleBar) ViewBindings.findChildViewById(taskDebugRoot, taskDebugMissingId)) != null) {
                                taskDebugMissingId = R.id.tv_output;
                                TextView tvOutput = (TextView) ViewBindings.findChildViewById(taskDebugRoot, taskDebugMissingId);
                                if (tvOutput != null) {
                                    return new AutoTaskDebugBinding((LinearLayout) taskDebugRoot, btnRun, progressBar, scrollView, tvOutput);
                                }
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(taskDebugRoot.getResources().getResourceName(taskDebugMissingId)));
                return null;
            case 15:
                // Sixteen children are checked one after another, from cb_cookie_jar through
                // title_bar. The local advances to each id before its lookup, so the first absent
                // one is logged.
                View taskEditRoot = ((AutoTaskEditActivity) this.host).getLayoutInflater().inflate(R.layout.activity_auto_task_edit, null, false);
                int taskEditMissingId = R.id.cb_cookie_jar;
                ThemeCheckBox cbCookieJar = (ThemeCheckBox) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                if (cbCookieJar != null) {
                    taskEditMissingId = R.id.cb_enable;
                    ThemeCheckBox cbEnable = (ThemeCheckBox) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                    if (cbEnable != null) {
                        taskEditMissingId = R.id.et_comment;
                        ThemeEditText etComment = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                        if (etComment != null) {
                            taskEditMissingId = R.id.et_concurrent_rate;
                            ThemeEditText etConcurrentRate = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                            if (etConcurrentRate != null) {
                                taskEditMissingId = R.id.et_cron;
                                ThemeEditText etCron = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                if (etCron != null) {
                                    taskEditMissingId = R.id.et_header;
                                    ThemeEditText etHeader = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                    if (etHeader != null) {
                                        taskEditMissingId = R.id.et_js_lib;
                                        ThemeEditText etJsLib = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                        if (etJsLib != null) {
                                            taskEditMissingId = R.id.et_login_check_js;
                                            ThemeEditText etLoginCheckJs = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                            if (etLoginCheckJs != null) {
                                                taskEditMissingId = R.id.et_login_ui;
                                                ThemeEditText etLoginUi = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                                if (etLoginUi != null) {
                                                    taskEditMissingId = R.id.et_login_url;
                                                    ThemeEditText etLoginUrl = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                                    if (etLoginUrl != null) {
                                                        taskEditMissingId = R.id.et_name;
                                                        ThemeEditText etName = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                                        if (etName != null) {
                                                            taskEditMissingId = R.id.et_script;
                                                            ThemeEditText etScript = (ThemeEditText) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                                            if (etScript != null) {
                                                                taskEditMissingId = R.id.field_container;
                                                                LinearLayout fieldContainer = (LinearLayout) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                                                if (fieldContainer != null) {
                                                                    taskEditMissingId = R.id.field_nav;
                                                                    TabLayout fieldNav = (TabLayout) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                                                    if (fieldNav != null) {
                                                                        taskEditMissingId = R.id.scroll_view;
                                                                        // Under this layout, scroll_view must be a
                                                                        // NoChildScrollNestedScrollView, while index 14
                                                                        // expects a plain ScrollView under the same id.
                                                                        NoChildScrollNestedScrollView fieldScrollView = (NoChildScrollNestedScrollView) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId);
                                                                        if (fieldScrollView != null) {
                                                                            taskEditMissingId = R.id.title_bar;
                                                                            // title_bar is the last check. It must exist but is
                                                                            // not among the fifteen views handed to
                                                                            // AutoTaskEditBinding.
                                                                            if (((TitleBar) ViewBindings.findChildViewById(taskEditRoot, taskEditMissingId)) != null) {
                                                                                return new AutoTaskEditBinding((LinearLayout) taskEditRoot, cbCookieJar, cbEnable, etComment, etConcurrentRate, etCron, etHeader, etJsLib, etLoginCheckJs, etLoginUi, etLoginUrl, etName, etScript, fieldContainer, fieldNav, fieldScrollView);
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
                // For example, if every view up to et_cron is present and et_header is missing,
                // the local holds R.id.et_header and that name is logged.
                AppLog.logError("Missing required view with ID: ".concat(taskEditRoot.getResources().getResourceName(taskEditMissingId)));
                return null;
            default:
                // Any index not matched above lands here, so the host must be a QrCodeActivity or
                // this cast throws.
                View qrCodeRoot = ((QrCodeActivity) this.host).getLayoutInflater().inflate(R.layout.activity_qrcode_capture, null, false);
                int qrCodeMissingId = R.id.fl_content;
                if (((FrameLayout) ViewBindings.findChildViewById(qrCodeRoot, qrCodeMissingId)) != null) {
                    qrCodeMissingId = R.id.title_bar;
                    if (((TitleBar) ViewBindings.findChildViewById(qrCodeRoot, qrCodeMissingId)) != null) {
                        // fl_content and title_bar are only checked for presence.
                        // QrCodeCaptureBinding is built from the root alone.
                        return new QrCodeCaptureBinding((LinearLayout) qrCodeRoot);
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(qrCodeRoot.getResources().getResourceName(qrCodeMissingId)));
                return null;
        }

    }
}
