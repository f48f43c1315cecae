package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
     * The object each branch casts to the type its index expects. A host of any other type throws
     * ClassCastException inside invoke rather than returning null.
     */
    public final Object host;
    /**
     * Selects the branch in invoke. Each value from 0 to 15 has its own case. Any other value
     * falls to the default branch, which treats the host as a QrCodeActivity.
     */
    public final int bindingIndex;

    /**
     * Both fields are final, so one instance always performs the same action on the same host each
     * time invoke is called.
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
        // The inflating branches share one shape. Each inflates with a null parent and
        // attachToRoot false, so the returned view is the layout's own detached root. Each then
        // looks up its required children in a fixed order, storing the id in a local before every
        // lookup. The chain stops at the first miss, so that local still holds the missing view's
        // id and the report names it. The message reads "Missing required view with ID: " followed
        // by a name such as package:id/title_bar.
        switch (this.bindingIndex) {
            case 0:
                LayoutInflater layoutInflater2 = ((JsSourceEditActivity) this.host).getLayoutInflater();
                View inflate2 = layoutInflater2.inflate(R.layout.activity_js_source_edit, (ViewGroup) null, false);
                FrameLayout frameLayout2 = (FrameLayout) inflate2;
                // This is the only branch that reports the literal "rootView" instead of a
                // resolved resource name, because it does no child lookups.
                if (frameLayout2 != null) {
                    return new JsSourceEditBinding(frameLayout2);
                }
                AppLog.logError("rootView");
                return null;
            case 1:
                LayoutInflater layoutInflater3 = ((RssFavoritesActivity) this.host).getLayoutInflater();
                View inflate3 = layoutInflater3.inflate(R.layout.activity_rss_favorites, (ViewGroup) null, false);
                int i2 = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate3, i2);
                if (tabLayout != null) {
                    i2 = R.id.title_bar;
                    // The title bar must exist before the binding is built, but it is not passed
                    // to RssFavoritesBinding. Several later branches check their title bar the
                    // same way without keeping it.
                    if (((TitleBar) ViewBindings.findChildViewById(inflate3, i2)) != null) {
                        i2 = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate3, i2);
                        if (viewPager != null) {
                            // The root is cast to LinearLayout here. If the layout's root is of
                            // another type, this throws ClassCastException instead of reaching the
                            // report below.
                            return new RssFavoritesBinding((LinearLayout) inflate3, tabLayout, viewPager);
                        }
                    }
                }
                // getResourceName resolves the id of whichever lookup failed. It throws
                // Resources.NotFoundException for an id that is not in the app's resources.
                AppLog.logError("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));
                return null;
            case 2:
                LayoutInflater layoutInflater4 = ((ImportBookActivity) this.host).getLayoutInflater();
                View inflate4 = layoutInflater4.inflate(R.layout.activity_import_book, (ViewGroup) null, false);
                int i3 = R.id.lay_top;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate4, i3);
                // When lay_top is absent, the id local keeps the value R.id.lay_top, so the
                // report names lay_top.
                if (linearLayout == null) {
                    i3 = R.id.lay_top;
                } else {
                    i3 = R.id.recycler_view;
                    FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(inflate4, i3);
                    if (fastScrollRecyclerView != null) {
                        i3 = R.id.refresh_progress_bar;
                        RefreshProgressBar refreshProgressBar = (RefreshProgressBar) ViewBindings.findChildViewById(inflate4, i3);
                        if (refreshProgressBar != null) {
                            i3 = R.id.select_action_bar;
                            SelectActionBar selectActionBar = (SelectActionBar) ViewBindings.findChildViewById(inflate4, i3);
                            if (selectActionBar != null) {
                                i3 = R.id.titleBar;
                                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(inflate4, i3);
                                if (titleBar != null) {
                                    i3 = R.id.tv_empty_msg;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate4, i3);
                                    if (textView != null) {
                                        i3 = R.id.tv_go_back;
                                        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(inflate4, i3);
                                        if (strokeTextView != null) {
                                            i3 = R.id.tv_path;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate4, i3);
                                            if (textView2 != null) {
                                                // All eight children are required, and any one of
                                                // them missing makes this branch return null.
                                                return new ImportBookBinding((ConstraintLayout) inflate4, linearLayout, fastScrollRecyclerView, refreshProgressBar, selectActionBar, titleBar, textView, strokeTextView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i3)));
                return null;
            case 3:
                LayoutInflater layoutInflater5 = ((BottomBarSkinActivity) this.host).getLayoutInflater();
                View inflate5 = layoutInflater5.inflate(R.layout.activity_bottom_bar_skin, (ViewGroup) null, false);
                int i4 = R.id.recycler_view;
                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate5, i4);
                if (recyclerView3 != null) {
                    i4 = R.id.title_bar;
                    if (((TitleBar) ViewBindings.findChildViewById(inflate5, i4)) != null) {
                        return new ActivityBottomBarSkinBinding((LinearLayout) inflate5, recyclerView3);
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i4)));
                return null;
            case 4:
                LayoutInflater layoutInflater6 = ((ConfigActivity) this.host).getLayoutInflater();
                View inflate6 = layoutInflater6.inflate(R.layout.activity_config, (ViewGroup) null, false);
                int i5 = R.id.configFrameLayout;
                // configFrameLayout must be present, but only the title bar and the root are kept
                // in the binding.
                if (((LinearLayout) ViewBindings.findChildViewById(inflate6, i5)) != null) {
                    i5 = R.id.title_bar;
                    TitleBar titleBar2 = (TitleBar) ViewBindings.findChildViewById(inflate6, i5);
                    if (titleBar2 != null) {
                        return new ConfigBinding((LinearLayout) inflate6, titleBar2);
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i5)));
                return null;
            case 5:
                LayoutInflater layoutInflater7 = ((RuleSubActivity) this.host).getLayoutInflater();
                View inflate7 = layoutInflater7.inflate(R.layout.activity_rule_sub, (ViewGroup) null, false);
                int i6 = R.id.recycler_view;
                RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate7, i6);
                if (recyclerView4 != null) {
                    i6 = R.id.title_bar;
                    if (((TitleBar) ViewBindings.findChildViewById(inflate7, i6)) != null) {
                        i6 = R.id.tv_empty_msg;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate7, i6);
                        if (textView3 != null) {
                            return new RuleSubBinding((LinearLayout) inflate7, recyclerView4, textView3);
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i6)));
                return null;
            case 6:
                LayoutInflater layoutInflater8 = ((WelcomeActivity) this.host).getLayoutInflater();
                View inflate8 = layoutInflater8.inflate(R.layout.activity_welcome, (ViewGroup) null, false);
                int i7 = R.id.iv_book;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate8, i7);
                if (imageView != null) {
                    i7 = R.id.tv_gzh;
                    AccentTextView accentTextView = (AccentTextView) ViewBindings.findChildViewById(inflate8, i7);
                    if (accentTextView != null) {
                        i7 = R.id.tv_legado;
                        // tv_legado is read as a ConstraintLayout, not a text view. The layout
                        // must declare it with that type or a subclass, or the cast throws.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate8, i7);
                        if (constraintLayout != null) {
                            i7 = R.id.tv_sub_title;
                            // Subtitle and title are required to exist but are not kept in the
                            // binding.
                            if (((AccentTextView) ViewBindings.findChildViewById(inflate8, i7)) != null) {
                                i7 = R.id.tv_title;
                                if (((AccentTextView) ViewBindings.findChildViewById(inflate8, i7)) != null) {
                                    i7 = R.id.vw_title_line;
                                    // vw_title_line is taken as a plain View, so any view type
                                    // satisfies this check.
                                    View titleLine = ViewBindings.findChildViewById(inflate8, i7);
                                    if (titleLine != null) {
                                        return new WelcomeBinding((ConstraintLayout) inflate8, imageView, accentTextView, constraintLayout, titleLine);
                                    }
                                }
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i7)));
                return null;
            case 7:
                ((ReadBookActivity) ReadMenu.getCallBack((ReadMenu) this.host)).onMenuAction();
                return Unit.INSTANCE;
            case 8:
                Worker worker = (Worker) this.host;
                WorkerState state = Worker.STATE;
                // run is called directly on the calling thread, and invoke returns only after run
                // returns.
                worker.run();
                return Unit.INSTANCE;
            case 9:
                LayoutInflater layoutInflater9 = ((AboutActivity) this.host).getLayoutInflater();
                View inflate9 = layoutInflater9.inflate(R.layout.activity_about, (ViewGroup) null, false);
                int i8 = R.id.fl_fragment;
                if (((FrameLayout) ViewBindings.findChildViewById(inflate9, i8)) != null) {
                    i8 = R.id.ll_about;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate9, i8);
                    if (linearLayout2 != null) {
                        i8 = R.id.title_bar;
                        if (((TitleBar) ViewBindings.findChildViewById(inflate9, i8)) != null) {
                            i8 = R.id.tv_app_summary;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate9, i8);
                            if (textView4 != null) {
                                return new TitleBinding((LinearLayout) inflate9, linearLayout2, textView4);
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(i8)));
                return null;
            case 10:
                LayoutInflater layoutInflater10 = ((ReadRecordActivity) this.host).getLayoutInflater();
                View inflate10 = layoutInflater10.inflate(R.layout.activity_read_record, (ViewGroup) null, false);
                int i9 = R.id.compact_summary;
                // compact_summary and enhanced_summary are looked up in the root. Failing either
                // one is reported by the last report in this branch.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate10, i9);
                if (constraintLayout2 != null) {
                    i9 = R.id.enhanced_summary;
                    View enhancedSummary = ViewBindings.findChildViewById(inflate10, i9);
                    if (enhancedSummary != null) {
                        // The covers and text views below are looked up inside enhancedSummary,
                        // not the root. They use their own id local so that a miss is resolved
                        // against enhancedSummary's resources.
                        int i10 = R.id.cover_first;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(enhancedSummary, i10);
                        if (imageView2 != null) {
                            i10 = R.id.cover_second;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(enhancedSummary, i10);
                            if (imageView3 != null) {
                                i10 = R.id.cover_stack;
                                if (((FrameLayout) ViewBindings.findChildViewById(enhancedSummary, i10)) != null) {
                                    i10 = R.id.cover_third;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(enhancedSummary, i10);
                                    if (imageView4 != null) {
                                        i10 = R.id.tv_achievement;
                                        if (((TextView) ViewBindings.findChildViewById(enhancedSummary, i10)) != null) {
                                            i10 = R.id.tv_book_count;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(enhancedSummary, i10);
                                            if (textView5 != null) {
                                                i10 = R.id.tv_total_duration;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(enhancedSummary, i10);
                                                if (textView6 != null) {
                                                    // enhancedSummary is cast to CardView and wrapped in
                                                    // its own nested binding before the root-level
                                                    // lookups continue. A miss after this point discards
                                                    // the nested binding and returns null.
                                                    ContinueReadingBinding continueReadingBinding = new ContinueReadingBinding((CardView) enhancedSummary, imageView2, imageView3, imageView4, textView5, textView6, 3);
                                                    // Lookups return to the root from here. Each id gets
                                                    // its own local, and the else branches below copy
                                                    // the failing id back into i11, so the report names
                                                    // the first missing root-level view.
                                                    int i11 = R.id.recycler_view;
                                                    RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate10, i11);
                                                    if (recyclerView5 != null) {
                                                        int i12 = R.id.title_bar;
                                                        TitleBar titleBar3 = (TitleBar) ViewBindings.findChildViewById(inflate10, i12);
                                                        if (titleBar3 != null) {
                                                            int i13 = R.id.tv_book_name;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate10, i13);
                                                            if (textView7 != null) {
                                                                int i14 = R.id.tv_empty;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate10, i14);
                                                                if (textView8 != null) {
                                                                    int i15 = R.id.tv_reading_time;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate10, i15);
                                                                    if (textView9 != null) {
                                                                        int i16 = R.id.tv_remove;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate10, i16);
                                                                        if (textView10 != null) {
                                                                            return new ReadRecordBinding((LinearLayout) inflate10, constraintLayout2, continueReadingBinding, recyclerView5, titleBar3, textView7, textView8, textView9, textView10);
                                                                        }
                                                                        i11 = i16;
                                                                    } else {
                                                                        i11 = i15;
                                                                    }
                                                                } else {
                                                                    i11 = i14;
                                                                }
                                                            } else {
                                                                i11 = i13;
                                                            }
                                                        } else {
                                                            i11 = i12;
                                                        }
                                                    }
                                                    // Reached when any view from recycler_view through
                                                    // tv_remove is missing from the root.
                                                    AppLog.logError("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(i11)));
                                                    return null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when one of the children inside enhancedSummary is missing.
                        AppLog.logError("Missing required view with ID: ".concat(enhancedSummary.getResources().getResourceName(i10)));
                        return null;
                    }
                }
                // Reached when compact_summary or enhanced_summary itself is missing from the
                // root.
                AppLog.logError("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(i9)));
                return null;
            case 11:
                LayoutInflater layoutInflater11 = ((OpenUrlConfirmActivity) this.host).getLayoutInflater();
                // Branches 11 and 12 share this binding type and differ only in whose inflater is
                // used. This branch does no lookups of its own and returns whatever inflate
                // returns.
                return TranslucenceActivityBinding.inflate(layoutInflater11);
            case 12:
                LayoutInflater layoutInflater12 = ((VerificationCodeActivity) this.host).getLayoutInflater();
                return TranslucenceActivityBinding.inflate(layoutInflater12);
            case 13:
                LayoutInflater layoutInflater13 = ((AutoTaskActivity) this.host).getLayoutInflater();
                View inflate11 = layoutInflater13.inflate(R.layout.activity_auto_task, (ViewGroup) null, false);
                int i17 = R.id.recycler_view;
                // Four children are required in this order, and the first one missing is the one
                // named in the report.
                FastScrollRecyclerView fastScrollRecyclerView2 = (FastScrollRecyclerView) ViewBindings.findChildViewById(inflate11, i17);
                if (fastScrollRecyclerView2 != null) {
                    i17 = R.id.select_action_bar;
                    SelectActionBar selectActionBar2 = (SelectActionBar) ViewBindings.findChildViewById(inflate11, i17);
                    if (selectActionBar2 != null) {
                        i17 = R.id.title_bar;
                        TitleBar titleBar4 = (TitleBar) ViewBindings.findChildViewById(inflate11, i17);
                        if (titleBar4 != null) {
                            i17 = R.id.tv_empty;
                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate11, i17);
                            if (textView11 != null) {
                                return new AutoTaskBinding((LinearLayout) inflate11, fastScrollRecyclerView2, selectActionBar2, titleBar4, textView11);
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate11.getResources().getResourceName(i17)));
                return null;
            case 14:
                LayoutInflater layoutInflater14 = ((AutoTaskDebugActivity) this.host).getLayoutInflater();
                View inflate12 = layoutInflater14.inflate(R.layout.activity_auto_task_debug, (ViewGroup) null, false);
                int i18 = R.id.btn_run;
                // The title bar is checked between scroll_view and tv_output but is not passed to
                // the binding.
                Button button = (Button) ViewBindings.findChildViewById(inflate12, i18);
                if (button != null) {
                    i18 = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate12, i18);
                    if (progressBar != null) {
                        i18 = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate12, i18);
                        if (scrollView != null) {
                            i18 = R.id.title_bar;
                            if (((TitleBar) ViewBindings.findChildViewById(inflate12, i18)) != null) {
                                i18 = R.id.tv_output;
                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate12, i18);
                                if (textView12 != null) {
                                    return new AutoTaskDebugBinding((LinearLayout) inflate12, button, progressBar, scrollView, textView12);
                                }
                            }
                        }
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate12.getResources().getResourceName(i18)));
                return null;
            case 15:
                LayoutInflater layoutInflater15 = ((AutoTaskEditActivity) this.host).getLayoutInflater();
                View inflate13 = layoutInflater15.inflate(R.layout.activity_auto_task_edit, (ViewGroup) null, false);
                // Sixteen children are checked in this order. All except the title bar go into the
                // binding, and only the first missing one is named in the report.
                int i19 = R.id.cb_cookie_jar;
                ThemeCheckBox themeCheckBox = (ThemeCheckBox) ViewBindings.findChildViewById(inflate13, i19);
                if (themeCheckBox != null) {
                    i19 = R.id.cb_enable;
                    ThemeCheckBox themeCheckBox2 = (ThemeCheckBox) ViewBindings.findChildViewById(inflate13, i19);
                    if (themeCheckBox2 != null) {
                        i19 = R.id.et_comment;
                        ThemeEditText themeEditText = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                        if (themeEditText != null) {
                            i19 = R.id.et_concurrent_rate;
                            ThemeEditText themeEditText2 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                            if (themeEditText2 != null) {
                                i19 = R.id.et_cron;
                                ThemeEditText themeEditText3 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                                if (themeEditText3 != null) {
                                    i19 = R.id.et_header;
                                    ThemeEditText themeEditText4 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                                    if (themeEditText4 != null) {
                                        i19 = R.id.et_js_lib;
                                        ThemeEditText themeEditText5 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                                        if (themeEditText5 != null) {
                                            i19 = R.id.et_login_check_js;
                                            ThemeEditText themeEditText6 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                                            if (themeEditText6 != null) {
                                                i19 = R.id.et_login_ui;
                                                ThemeEditText themeEditText7 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                                                if (themeEditText7 != null) {
                                                    i19 = R.id.et_login_url;
                                                    ThemeEditText themeEditText8 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                                                    if (themeEditText8 != null) {
                                                        i19 = R.id.et_name;
                                                        ThemeEditText themeEditText9 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                                                        if (themeEditText9 != null) {
                                                            i19 = R.id.et_script;
                                                            ThemeEditText themeEditText10 = (ThemeEditText) ViewBindings.findChildViewById(inflate13, i19);
                                                            if (themeEditText10 != null) {
                                                                i19 = R.id.field_container;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate13, i19);
                                                                if (linearLayout3 != null) {
                                                                    i19 = R.id.field_nav;
                                                                    TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(inflate13, i19);
                                                                    if (tabLayout2 != null) {
                                                                        i19 = R.id.scroll_view;
                                                                        // scroll_view is read as a
                                                                        // NoChildScrollNestedScrollView here, while branch
                                                                        // 14 reads its own scroll_view as a ScrollView. Each
                                                                        // layout must declare the type its branch casts to.
                                                                        NoChildScrollNestedScrollView noChildScrollNestedScrollView = (NoChildScrollNestedScrollView) ViewBindings.findChildViewById(inflate13, i19);
                                                                        if (noChildScrollNestedScrollView != null) {
                                                                            i19 = R.id.title_bar;
                                                                            if (((TitleBar) ViewBindings.findChildViewById(inflate13, i19)) != null) {
                                                                                return new AutoTaskEditBinding((LinearLayout) inflate13, themeCheckBox, themeCheckBox2, themeEditText, themeEditText2, themeEditText3, themeEditText4, themeEditText5, themeEditText6, themeEditText7, themeEditText8, themeEditText9, themeEditText10, linearLayout3, tabLayout2, noChildScrollNestedScrollView);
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
                AppLog.logError("Missing required view with ID: ".concat(inflate13.getResources().getResourceName(i19)));
                return null;
            // Every index not matched above lands here. An unexpected index with a host that is
            // not a QrCodeActivity throws ClassCastException.
            default:
                LayoutInflater layoutInflater16 = ((QrCodeActivity) this.host).getLayoutInflater();
                View inflate14 = layoutInflater16.inflate(R.layout.activity_qrcode_capture, (ViewGroup) null, false);
                int i20 = R.id.fl_content;
                if (((FrameLayout) ViewBindings.findChildViewById(inflate14, i20)) != null) {
                    i20 = R.id.title_bar;
                    if (((TitleBar) ViewBindings.findChildViewById(inflate14, i20)) != null) {
                        // fl_content and title_bar must both exist, yet the binding keeps only the
                        // root.
                        return new QrCodeCaptureBinding((LinearLayout) inflate14);
                    }
                }
                AppLog.logError("Missing required view with ID: ".concat(inflate14.getResources().getResourceName(i20)));
                return null;
        }

    }
}
