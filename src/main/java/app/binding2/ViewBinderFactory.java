package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.legado.app.release.R;

import androidx.fragment.app.Fragment;
import static androidx.viewbinding.ViewBindings.findChildViewById;

import app.ui.binding2.SourceEditBinding;
import databinding.DialogBookMemoBinding;
import app.ui.binding2.CustomWebViewBinding;
import app.ui.binding2.FlexboxBinding;
import app.ui.binding2.EpaperBinding;
import app.ui.binding2.ChapterCheckBinding;
import app.ui.binding2.HeaderFooterBinding;
import app.ui.binding2.CodeEditBinding;
import app.ui.binding2.PhotoBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.TtsBinding;
import app.ui.binding2.UnderlineBinding;
import app.ui.binding2.PageAnimBinding;
import app.ui.binding2.RegionBinding;
import app.ui.binding2.WebViewBinding;
import app.ui.binding2.CustomChapterBinding;
import app.ui.binding2.RecyclerBinding;
import app.ui.binding2.TipConfigBinding;
import app.ui.binding2.ChapterEditBinding;
import app.ui.binding2.StylePreviewBinding;
import app.ui.binding2.AutoPageBinding;
import app.ui.binding2.ShadowBinding;
import app.ui.binding2.OutlineBinding;

import bindings.BindingCreators;
import util.AppLog;

import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.lib.theme.view.ThemeRadioButton;
import io.legado.app.lib.theme.view.ThemeRadioNoButton;
import io.legado.app.lib.theme.view.ThemeSeekBar;
import io.legado.app.lib.theme.view.ThemeSwitch;
import io.legado.app.ui.book.read.config.ChineseConverter;
import io.legado.app.ui.book.read.config.TextFontWeightConverter;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RefreshProgressBar;
import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.ui.widget.checkbox.SmoothCheckBox;
import io.legado.app.ui.widget.code.CodeView;
import io.legado.app.ui.widget.image.PhotoView;
import io.legado.app.ui.widget.seekbar.VerticalSeekBarWrapper;
import io.legado.app.ui.widget.text.AccentTextView;
import io.legado.app.ui.widget.text.StrokeTextView;

import kotlin.jvm.functions.Function1;

/**
 * Builds one view binding per layout, chosen by type. Types 0, 1, 2, 4, 5, 7, 10 to 20 and 24 to
 * 28 each build their binding here. Types 3, 6, 8, 9, 21, 22 and 23 hand off to BindingCreators,
 * and every other value builds the custom chapter binding. Each built case checks its ids in a
 * fixed order, logs the first one that is missing and returns null. A full bind returns the
 * binding object.
 */
public final class ViewBinderFactory implements Function1 {
    /**
     * Fixed at construction, so one instance always builds the same kind of binding on every call.
     * Different layouts need separate instances with different type values.
     */
    public final int type;

    /**
     * No range check is made. Any int is accepted, and a value outside 0 to 28 is only noticed at
     * invoke time, when it falls to the default case.
     */
    public ViewBinderFactory(int type) {
        this.type = type;
    }

    // Each lookup records its id first, so a failed lookup leaves the missing id behind for the error message.
    private final Object __fastBinderFactory(Object obj) {
        // Builds the tip-configuration binding for type 24. It runs forty-three lookups in a fixed
        // order and returns a TipConfigBinding on success, or logs the first missing id and
        // returns null. Only the first missing id is reported. Example: with both ll_title_font
        // and tv_footer_left absent, only ll_title_font is logged, because it is checked earlier
        // and the chain stops there.
        View rootView = ((Fragment) obj).requireView();
        // The initializer doubles as the record for the first lookup. If another lookup is
        // inserted ahead of dsb_tip_text_size, this starting value has to move with it, or a
        // failure of the new first lookup would be logged under the wrong name.
        int missingId = R.id.dsb_tip_text_size;
        DetailSeekBar detailSeekBar = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_tip_text_size);
        if (detailSeekBar != null) {
            missingId = R.id.dsb_title_bottom;
            DetailSeekBar detailSeekBar2 = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_bottom);
            if (detailSeekBar2 != null) {
                missingId = R.id.dsb_title_line_spacing;
                DetailSeekBar detailSeekBar3 = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_line_spacing);
                if (detailSeekBar3 != null) {
                    missingId = R.id.dsb_title_number_size;
                    DetailSeekBar detailSeekBar4 = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_number_size);
                    if (detailSeekBar4 != null) {
                    missingId = R.id.dsb_title_number_spacing;
                    DetailSeekBar detailSeekBar5 = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_number_spacing);
                    if (detailSeekBar5 != null) {
                    missingId = R.id.dsb_title_size;
                    DetailSeekBar detailSeekBar6 = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_size);
                    if (detailSeekBar6 != null) {
                    missingId = R.id.dsb_title_top;
                    DetailSeekBar detailSeekBar7 = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_top);
                    if (detailSeekBar7 != null) {
                    missingId = R.id.ll_footer_left;
                    LinearLayout linearLayout = (LinearLayout) findChildViewById(rootView, R.id.ll_footer_left);
                    if (linearLayout != null) {
                    missingId = R.id.ll_footer_middle;
                    LinearLayout linearLayout2 = (LinearLayout) findChildViewById(rootView, R.id.ll_footer_middle);
                    if (linearLayout2 != null) {
                    missingId = R.id.ll_footer_right;
                    LinearLayout linearLayout3 = (LinearLayout) findChildViewById(rootView, R.id.ll_footer_right);
                    if (linearLayout3 != null) {
                    missingId = R.id.ll_footer_show;
                    LinearLayout linearLayout4 = (LinearLayout) findChildViewById(rootView, R.id.ll_footer_show);
                    if (linearLayout4 != null) {
                    missingId = R.id.ll_header_left;
                    LinearLayout linearLayout5 = (LinearLayout) findChildViewById(rootView, R.id.ll_header_left);
                    if (linearLayout5 != null) {
                    missingId = R.id.ll_header_middle;
                    LinearLayout linearLayout6 = (LinearLayout) findChildViewById(rootView, R.id.ll_header_middle);
                    if (linearLayout6 != null) {
                    missingId = R.id.ll_header_right;
                    LinearLayout linearLayout7 = (LinearLayout) findChildViewById(rootView, R.id.ll_header_right);
                    if (linearLayout7 != null) {
                    missingId = R.id.ll_header_show;
                    LinearLayout linearLayout8 = (LinearLayout) findChildViewById(rootView, R.id.ll_header_show);
                    if (linearLayout8 != null) {
                    missingId = R.id.ll_tip_color;
                    LinearLayout linearLayout9 = (LinearLayout) findChildViewById(rootView, R.id.ll_tip_color);
                    if (linearLayout9 != null) {
                    missingId = R.id.ll_tip_divider_color;
                    LinearLayout linearLayout10 = (LinearLayout) findChildViewById(rootView, R.id.ll_tip_divider_color);
                    if (linearLayout10 != null) {
                    missingId = R.id.ll_title_color;
                    LinearLayout linearLayout11 = (LinearLayout) findChildViewById(rootView, R.id.ll_title_color);
                    if (linearLayout11 != null) {
                    missingId = R.id.ll_title_font;
                    LinearLayout linearLayout12 = (LinearLayout) findChildViewById(rootView, R.id.ll_title_font);
                    if (linearLayout12 != null) {
                    missingId = R.id.ll_title_font_weight;
                    LinearLayout linearLayout13 = (LinearLayout) findChildViewById(rootView, R.id.ll_title_font_weight);
                    if (linearLayout13 != null) {
                    missingId = R.id.ll_title_number_color;
                    LinearLayout linearLayout14 = (LinearLayout) findChildViewById(rootView, R.id.ll_title_number_color);
                    if (linearLayout14 != null) {
                    missingId = R.id.ll_title_number_style;
                    LinearLayout linearLayout15 = (LinearLayout) findChildViewById(rootView, R.id.ll_title_number_style);
                    if (linearLayout15 != null) {
                    missingId = R.id.rb_title_mode1;
                    // The four rb_title_mode radio buttons are required: a null from any of them
                    // aborts the bind and logs that id. The binding built at the end takes no
                    // argument from them, so the layout must still contain them even though
                    // TipConfigBinding has no field for them.
                    if ((RadioButton) findChildViewById(rootView, R.id.rb_title_mode1) != null) {
                    missingId = R.id.rb_title_mode2;
                    if ((RadioButton) findChildViewById(rootView, R.id.rb_title_mode2) != null) {
                    missingId = R.id.rb_title_mode3;
                    if ((RadioButton) findChildViewById(rootView, R.id.rb_title_mode3) != null) {
                    missingId = R.id.rb_title_mode4;
                    if ((RadioButton) findChildViewById(rootView, R.id.rb_title_mode4) != null) {
                    missingId = R.id.rg_title_mode;
                    RadioGroup radioGroup = (RadioGroup) findChildViewById(rootView, R.id.rg_title_mode);
                    if (radioGroup != null) {
                    missingId = R.id.sw_split_chapter_title;
                    ThemeSwitch themeSwitch = (ThemeSwitch) findChildViewById(rootView, R.id.sw_split_chapter_title);
                    if (themeSwitch != null) {
                    missingId = R.id.tv_footer_left;
                    TextView textView = (TextView) findChildViewById(rootView, R.id.tv_footer_left);
                    if (textView != null) {
                    missingId = R.id.tv_footer_middle;
                    TextView textView2 = (TextView) findChildViewById(rootView, R.id.tv_footer_middle);
                    if (textView2 != null) {
                    missingId = R.id.tv_footer_right;
                    TextView textView3 = (TextView) findChildViewById(rootView, R.id.tv_footer_right);
                    if (textView3 != null) {
                    missingId = R.id.tv_footer_show;
                    TextView textView4 = (TextView) findChildViewById(rootView, R.id.tv_footer_show);
                    if (textView4 != null) {
                    missingId = R.id.tv_header_left;
                    TextView textView5 = (TextView) findChildViewById(rootView, R.id.tv_header_left);
                    if (textView5 != null) {
                    missingId = R.id.tv_header_middle;
                    TextView textView6 = (TextView) findChildViewById(rootView, R.id.tv_header_middle);
                    if (textView6 != null) {
                    missingId = R.id.tv_header_padding;
                    // tv_header_padding must be an AccentTextView and must be present, or the bind
                    // fails here. The constructor below receives nothing from this lookup.
                    if ((AccentTextView) findChildViewById(rootView, R.id.tv_header_padding) != null) {
                    missingId = R.id.tv_header_right;
                    TextView textView7 = (TextView) findChildViewById(rootView, R.id.tv_header_right);
                    if (textView7 != null) {
                    missingId = R.id.tv_header_show;
                    TextView textView8 = (TextView) findChildViewById(rootView, R.id.tv_header_show);
                    if (textView8 != null) {
                    missingId = R.id.tv_tip_color;
                    TextView textView9 = (TextView) findChildViewById(rootView, R.id.tv_tip_color);
                    if (textView9 != null) {
                    missingId = R.id.tv_tip_divider_color;
                    TextView textView10 = (TextView) findChildViewById(rootView, R.id.tv_tip_divider_color);
                    if (textView10 != null) {
                    missingId = R.id.tv_title_color;
                    TextView textView11 = (TextView) findChildViewById(rootView, R.id.tv_title_color);
                    if (textView11 != null) {
                    missingId = R.id.tv_title_font;
                    TextView textView12 = (TextView) findChildViewById(rootView, R.id.tv_title_font);
                    if (textView12 != null) {
                    missingId = R.id.tv_title_font_weight;
                    TextView textView13 = (TextView) findChildViewById(rootView, R.id.tv_title_font_weight);
                    if (textView13 != null) {
                    missingId = R.id.tv_title_number_color;
                    TextView textView14 = (TextView) findChildViewById(rootView, R.id.tv_title_number_color);
                    if (textView14 != null) {
                        // The root is cast to NestedScrollView only after all forty-three lookups
                        // have succeeded. A root of another class therefore passes every id check
                        // and then throws ClassCastException here, without a log line.
                        // Thirty-eight child views are passed; the radio buttons and
                        // tv_header_padding are not.
                        return new TipConfigBinding((NestedScrollView) rootView, detailSeekBar, detailSeekBar2, detailSeekBar3, detailSeekBar4, detailSeekBar5, detailSeekBar6, detailSeekBar7, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, radioGroup, themeSwitch, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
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
        // Reached only after a failed lookup, because the success path returns from inside the
        // chain. The id is turned into its resource name through the root's Resources, in the
        // package:type/entry form, for example ending in id/dsb_title_top. getResourceName throws
        // Resources.NotFoundException for an id the resources do not know, so missingId must
        // always hold an R.id value from this app.
        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int type = this.type;
        // Every explicit case either assigns obj2 once, after all of its lookups succeed, or
        // returns directly. A failed case falls through to its own return, so the caller gets null
        // after exactly one logged id.
        obj2 = null;
        // Dispatches once per call. Cases never fall through to each other: every case ends in a
        // return, so adding a case without its own return would not compile silently into the next
        // case's body.
        switch (type) {
            // Epaper layout. The root must be a NestedScrollView and only dsb_epaper is required.
            // A missing dsb_epaper logs that id and returns null.
            case 0: {
                Fragment holder = (Fragment) obj;
                View rootView = holder.requireView();
                DetailSeekBar detailSeekBar = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_epaper);
                if (detailSeekBar == null) {
                    int missingId = R.id.dsb_epaper;
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
                } else {
                    // The root cast runs only after dsb_epaper is found. A root of another class
                    // throws ClassCastException here rather than being logged.
                    obj2 = new EpaperBinding((NestedScrollView) rootView, detailSeekBar);
                }
                return obj2;
            }
            // Chapter check layout: seven ThemeCheckBoxes, four ThemeRadioButtons and two
            // RadioGroups, checked in that order under a NestedScrollView root. The first absent
            // id is the only one reported.
            case 1: {
                View rootView2 = ((Fragment) obj).requireView();
                ThemeCheckBox themeCheckBox = (ThemeCheckBox) findChildViewById(rootView2, R.id.cb_chapter);
                if (themeCheckBox == null) {
                    int missingId = R.id.cb_chapter;
                    AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                } else {
                    ThemeCheckBox themeCheckBox2 = (ThemeCheckBox) findChildViewById(rootView2, R.id.cb_chapter_label);
                    if (themeCheckBox2 == null) {
                        int missingId = R.id.cb_chapter_label;
                        AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                    } else {
                        ThemeCheckBox themeCheckBox3 = (ThemeCheckBox) findChildViewById(rootView2, R.id.cb_chapter_name);
                        if (themeCheckBox3 == null) {
                            int missingId = R.id.cb_chapter_name;
                            AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                        } else {
                            ThemeCheckBox themeCheckBox4 = (ThemeCheckBox) findChildViewById(rootView2, R.id.cb_page_number);
                            if (themeCheckBox4 == null) {
                                int missingId = R.id.cb_page_number;
                                AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                            } else {
                                ThemeCheckBox themeCheckBox5 = (ThemeCheckBox) findChildViewById(rootView2, R.id.cb_page_number_label);
                                if (themeCheckBox5 == null) {
                                    int missingId = R.id.cb_page_number_label;
                                    AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                } else {
                                    ThemeCheckBox themeCheckBox6 = (ThemeCheckBox) findChildViewById(rootView2, R.id.cb_progress_ratio);
                                    if (themeCheckBox6 == null) {
                                        int missingId = R.id.cb_progress_ratio;
                                        AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                    } else {
                                        ThemeCheckBox themeCheckBox7 = (ThemeCheckBox) findChildViewById(rootView2, R.id.cb_progress_ratio_label);
                                        if (themeCheckBox7 == null) {
                                            int missingId = R.id.cb_progress_ratio_label;
                                            AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                        } else {
                                            // The four ThemeRadioButtons rb_center, rb_hide,
                                            // rb_left and rb_show are each required, and a missing
                                            // one stops the chain with its own log line.
                                            // ChapterCheckBinding is built from the check boxes
                                            // and the two radio groups only.
                                            ThemeRadioButton themeRadioButton = (ThemeRadioButton) findChildViewById(rootView2, R.id.rb_center);
                                            if (themeRadioButton == null) {
                                                int missingId = R.id.rb_center;
                                                AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                            } else {
                                                ThemeRadioButton themeRadioButton2 = (ThemeRadioButton) findChildViewById(rootView2, R.id.rb_hide);
                                                if (themeRadioButton2 == null) {
                                                    int missingId = R.id.rb_hide;
                                                    AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                                } else {
                                                    ThemeRadioButton themeRadioButton3 = (ThemeRadioButton) findChildViewById(rootView2, R.id.rb_left);
                                                    if (themeRadioButton3 == null) {
                                                        int missingId = R.id.rb_left;
                                                        AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                                    } else {
                                                        ThemeRadioButton themeRadioButton4 = (ThemeRadioButton) findChildViewById(rootView2, R.id.rb_show);
                                                        if (themeRadioButton4 == null) {
                                                            int missingId = R.id.rb_show;
                                                            AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                                        } else {
                                                            RadioGroup radioGroup = (RadioGroup) findChildViewById(rootView2, R.id.rg_footer);
                                                            if (radioGroup == null) {
                                                                int missingId = R.id.rg_footer;
                                                                AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                                            } else {
                                                                RadioGroup radioGroup2 = (RadioGroup) findChildViewById(rootView2, R.id.rg_footer_orientation);
                                                                if (radioGroup2 == null) {
                                                                    int missingId = R.id.rg_footer_orientation;
                                                                    AppLog.logError("Missing required view with ID: " + rootView2.getResources().getResourceName(missingId));
                                                                } else {
                                                                    // Example of the reporting order: a layout missing
                                                                    // both rb_hide and rg_footer logs only rb_hide,
                                                                    // because rb_hide is checked first and the chain
                                                                    // never reaches rg_footer.
                                                                    obj2 = new ChapterCheckBinding((NestedScrollView) rootView2, themeCheckBox, themeCheckBox2, themeCheckBox3, themeCheckBox4, themeCheckBox5, themeCheckBox6, themeCheckBox7, radioGroup, radioGroup2);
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
                return obj2;
            }
            // Recycler layout. recycler_view is checked before tool_bar, so a layout missing both
            // logs recycler_view. The root must be a LinearLayout.
            case 2: {
                View rootView3 = ((Fragment) obj).requireView();
                RecyclerView recyclerView = (RecyclerView) findChildViewById(rootView3, R.id.recycler_view);
                if (recyclerView == null) {
                    int missingId = R.id.recycler_view;
                    AppLog.logError("Missing required view with ID: " + rootView3.getResources().getResourceName(missingId));
                } else {
                    // tool_bar is resolved against this case's root only. The same id can be
                    // required by several layouts here (cases 2, 4, 5, 7, 12, 17 and 27) without
                    // clashing.
                    Toolbar toolbar = (Toolbar) findChildViewById(rootView3, R.id.tool_bar);
                    if (toolbar == null) {
                        int missingId = R.id.tool_bar;
                        AppLog.logError("Missing required view with ID: " + rootView3.getResources().getResourceName(missingId));
                    } else {
                        obj2 = new RecyclerBinding((LinearLayout) rootView3, recyclerView, toolbar);
                    }
                }
                return obj2;
            }
            // Type 3 skips the per-id checks in this class. Whatever BindingCreators.create
            // returns for the Fragment is returned unchanged, so this class writes no missing-id log
            // for it.
            case 3:
                return BindingCreators.create((Fragment) obj);
            // Style preview layout under a FrameLayout root. Three AccentTextViews, three
            // ThemeCheckBoxes, four ThemeEditTexts, the toolbar and a TextView are checked in that
            // order.
            case 4: {
                View rootView4 = ((Fragment) obj).requireView();
                // Declared without a value. Every failure branch below assigns it, and the only
                // success path returns before the shared log line, so Java's definite-assignment
                // rule makes the log read compile. A new lookup whose null branch forgets to set
                // missingId is rejected at compile time, not logged with a wrong name.
                int missingId;
                AccentTextView accentTextView = (AccentTextView) findChildViewById(rootView4, R.id.btn_cancel);
                if (accentTextView == null) {
                    missingId = R.id.btn_cancel;
                } else {
                    AccentTextView accentTextView2 = (AccentTextView) findChildViewById(rootView4, R.id.btn_ok);
                    if (accentTextView2 == null) {
                        missingId = R.id.btn_ok;
                    } else {
                        AccentTextView accentTextView3 = (AccentTextView) findChildViewById(rootView4, R.id.btn_style);
                        if (accentTextView3 == null) {
                            missingId = R.id.btn_style;
                        } else {
                            ThemeCheckBox themeCheckBox8 = (ThemeCheckBox) findChildViewById(rootView4, R.id.cb_apply_to_body);
                            if (themeCheckBox8 == null) {
                                missingId = R.id.cb_apply_to_body;
                            } else {
                                ThemeCheckBox themeCheckBox9 = (ThemeCheckBox) findChildViewById(rootView4, R.id.cb_apply_to_title);
                                if (themeCheckBox9 == null) {
                                    missingId = R.id.cb_apply_to_title;
                                } else {
                                    ThemeCheckBox themeCheckBox10 = (ThemeCheckBox) findChildViewById(rootView4, R.id.cb_use_regex);
                                    if (themeCheckBox10 == null) {
                                        missingId = R.id.cb_use_regex;
                                    } else {
                                        ThemeEditText themeEditText = (ThemeEditText) findChildViewById(rootView4, R.id.et_group);
                                        if (themeEditText == null) {
                                            missingId = R.id.et_group;
                                        } else {
                                            ThemeEditText themeEditText2 = (ThemeEditText) findChildViewById(rootView4, R.id.et_name);
                                            if (themeEditText2 == null) {
                                                missingId = R.id.et_name;
                                            } else {
                                                ThemeEditText themeEditText3 = (ThemeEditText) findChildViewById(rootView4, R.id.et_pattern);
                                                if (themeEditText3 == null) {
                                                    missingId = R.id.et_pattern;
                                                } else {
                                                    ThemeEditText themeEditText4 = (ThemeEditText) findChildViewById(rootView4, R.id.et_scope);
                                                    if (themeEditText4 == null) {
                                                        missingId = R.id.et_scope;
                                                    } else {
                                                        Toolbar toolbar2 = (Toolbar) findChildViewById(rootView4, R.id.tool_bar);
                                                        if (toolbar2 == null) {
                                                            missingId = R.id.tool_bar;
                                                        } else {
                                                            TextView textView = (TextView) findChildViewById(rootView4, R.id.tv_style_preview);
                                                            if (textView == null) {
                                                                missingId = R.id.tv_style_preview;
                                                            } else {
                                                                // Returns straight from the innermost branch, so the
                                                                // shared log line below only runs on a failure path.
                                                                return new StylePreviewBinding((FrameLayout) rootView4, accentTextView, accentTextView2, accentTextView3, themeCheckBox8, themeCheckBox9, themeCheckBox10, themeEditText, themeEditText2, themeEditText3, themeEditText4, toolbar2, textView);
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
                // The single log line for this case. missingId holds the first id whose lookup
                // gave null. For example, btn_ok absent with btn_cancel present logs btn_ok.
                AppLog.logError("Missing required view with ID: " + rootView4.getResources().getResourceName(missingId));
                // obj2 is still null here, because this case never assigns it. A failure returns
                // null.
                return obj2;
            }
            // Search bar layout under a ConstraintLayout root, checking thirteen ids in order.
            // content_view and search_input are both ThemeEditText, and both must be present as
            // separate views.
            case 5: {
                View rootView5 = ((Fragment) obj).requireView();
                ImageButton imageButton = (ImageButton) findChildViewById(rootView5, R.id.btn_close_search);
                if (imageButton == null) {
                    int missingId = R.id.btn_close_search;
                    AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                } else {
                    ImageButton imageButton2 = (ImageButton) findChildViewById(rootView5, R.id.btn_search_next);
                    if (imageButton2 == null) {
                        int missingId = R.id.btn_search_next;
                        AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                    } else {
                        ImageButton imageButton3 = (ImageButton) findChildViewById(rootView5, R.id.btn_search_prev);
                        if (imageButton3 == null) {
                            int missingId = R.id.btn_search_prev;
                            AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                        } else {
                            ThemeEditText themeEditText5 = (ThemeEditText) findChildViewById(rootView5, R.id.content_view);
                            if (themeEditText5 == null) {
                                int missingId = R.id.content_view;
                                AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                            } else {
                                // position_bar must be a ThemeSeekBar. Another class at this id
                                // throws ClassCastException instead of logging.
                                ThemeSeekBar themeSeekBar = (ThemeSeekBar) findChildViewById(rootView5, R.id.position_bar);
                                if (themeSeekBar == null) {
                                    int missingId = R.id.position_bar;
                                    AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                } else {
                                    // position_bar_container must be present and be a
                                    // VerticalSeekBarWrapper or the bind fails. SearchBarBinding
                                    // is not given this view as an argument.
                                    VerticalSeekBarWrapper verticalSeekBarWrapper = (VerticalSeekBarWrapper) findChildViewById(rootView5, R.id.position_bar_container);
                                    if (verticalSeekBarWrapper == null) {
                                        int missingId = R.id.position_bar_container;
                                        AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                    } else {
                                        RotateLoading rotateLoading = (RotateLoading) findChildViewById(rootView5, R.id.rl_loading);
                                        if (rotateLoading == null) {
                                            int missingId = R.id.rl_loading;
                                            AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                        } else {
                                            LinearLayout linearLayout2 = (LinearLayout) findChildViewById(rootView5, R.id.search_bar);
                                            if (linearLayout2 == null) {
                                                int missingId = R.id.search_bar;
                                                AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                            } else {
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) findChildViewById(rootView5, R.id.search_count);
                                                if (appCompatTextView == null) {
                                                    int missingId = R.id.search_count;
                                                    AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                                } else {
                                                    ThemeEditText themeEditText6 = (ThemeEditText) findChildViewById(rootView5, R.id.search_input);
                                                    if (themeEditText6 == null) {
                                                        int missingId = R.id.search_input;
                                                        AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                                    } else {
                                                        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findChildViewById(rootView5, R.id.search_match_case);
                                                        if (appCompatCheckBox == null) {
                                                            int missingId = R.id.search_match_case;
                                                            AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                                        } else {
                                                            AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) findChildViewById(rootView5, R.id.search_regex);
                                                            if (appCompatCheckBox2 == null) {
                                                                int missingId = R.id.search_regex;
                                                                AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                                            } else {
                                                                Toolbar toolbar3 = (Toolbar) findChildViewById(rootView5, R.id.tool_bar);
                                                                if (toolbar3 == null) {
                                                                    int missingId = R.id.tool_bar;
                                                                    AppLog.logError("Missing required view with ID: " + rootView5.getResources().getResourceName(missingId));
                                                                } else {
                                                                    // The twelve views are passed in lookup order, minus
                                                                    // position_bar_container. Changing the lookup order
                                                                    // does not change the argument order, which is fixed
                                                                    // by SearchBarBinding's constructor.
                                                                    obj2 = new SearchBarBinding((ConstraintLayout) rootView5, imageButton, imageButton2, imageButton3, themeEditText5, themeSeekBar, rotateLoading, linearLayout2, appCompatTextView, themeEditText6, appCompatCheckBox, appCompatCheckBox2, toolbar3);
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
                return obj2;
            }
            // Type 6 is delegated the same way as type 3. The result of BindingCreators.create is
            // returned as is.
            case 6:
                return BindingCreators.create((Fragment) obj);
            // Chapter edit layout under a FrameLayout root. btn_delete is a plain TextView, while
            // btn_cancel and btn_ok must be AccentTextViews.
            case 7: {
                View rootView6 = ((Fragment) obj).requireView();
                // Same pattern as the style-preview case: no initial value, one assignment per
                // failure branch and a direct return on success. Java's definite-assignment check
                // keeps every path that reaches the shared log line carrying the id that failed.
                int missingId;
                AccentTextView accentTextView4 = (AccentTextView) findChildViewById(rootView6, R.id.btn_cancel);
                if (accentTextView4 == null) {
                    missingId = R.id.btn_cancel;
                } else {
                    TextView textView2 = (TextView) findChildViewById(rootView6, R.id.btn_delete);
                    if (textView2 == null) {
                        missingId = R.id.btn_delete;
                    } else {
                        AccentTextView accentTextView5 = (AccentTextView) findChildViewById(rootView6, R.id.btn_ok);
                        if (accentTextView5 == null) {
                            missingId = R.id.btn_ok;
                        } else {
                            ThemeEditText themeEditText7 = (ThemeEditText) findChildViewById(rootView6, R.id.edit_book_text);
                            if (themeEditText7 == null) {
                                missingId = R.id.edit_book_text;
                            } else {
                                ThemeEditText themeEditText8 = (ThemeEditText) findChildViewById(rootView6, R.id.edit_note);
                                if (themeEditText8 == null) {
                                    missingId = R.id.edit_note;
                                } else {
                                    Toolbar toolbar4 = (Toolbar) findChildViewById(rootView6, R.id.tool_bar);
                                    if (toolbar4 == null) {
                                        missingId = R.id.tool_bar;
                                    } else {
                                        TextView textView3 = (TextView) findChildViewById(rootView6, R.id.tv_chapter_name);
                                        if (textView3 == null) {
                                            missingId = R.id.tv_chapter_name;
                                        } else {
                                            // A full match returns at once, so obj2 stays null and
                                            // is returned only on the failure path after the log.
                                            return new ChapterEditBinding((FrameLayout) rootView6, accentTextView4, textView2, accentTextView5, themeEditText7, themeEditText8, toolbar4, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed. missingId names the first of the seven ids
                // that was absent.
                AppLog.logError("Missing required view with ID: " + rootView6.getResources().getResourceName(missingId));
                return obj2;
            }
            // Type 8 shares the BindingCreators path, and none of the lookups in this class run
            // for it.
            case 8:
                return BindingCreators.create((Fragment) obj);
            // Type 9 also goes straight to BindingCreators.create, with the same Fragment cast as every
            // other case.
            case 9:
                return BindingCreators.create((Fragment) obj);
            // Shadow layout with a LinearLayout root: two AccentTextViews, then dsb_dx, dsb_dy and
            // dsb_radius. The log calls pass R.id constants directly instead of going through a
            // missingId local, and the output is the same.
            case 10: {
                View rootView7 = ((Fragment) obj).requireView();
                AccentTextView accentTextView6 = (AccentTextView) findChildViewById(rootView7, R.id.btn_cancel);
                if (accentTextView6 == null) {
                    AppLog.logError("Missing required view with ID: " + rootView7.getResources().getResourceName(R.id.btn_cancel));
                } else {
                    AccentTextView accentTextView7 = (AccentTextView) findChildViewById(rootView7, R.id.btn_ok);
                    if (accentTextView7 == null) {
                        AppLog.logError("Missing required view with ID: " + rootView7.getResources().getResourceName(R.id.btn_ok));
                    } else {
                        // dsb_dx is checked before dsb_dy, so a layout missing both reports
                        // dsb_dx.
                        DetailSeekBar detailSeekBar2 = (DetailSeekBar) findChildViewById(rootView7, R.id.dsb_dx);
                        if (detailSeekBar2 == null) {
                            AppLog.logError("Missing required view with ID: " + rootView7.getResources().getResourceName(R.id.dsb_dx));
                        } else {
                            DetailSeekBar detailSeekBar3 = (DetailSeekBar) findChildViewById(rootView7, R.id.dsb_dy);
                            if (detailSeekBar3 == null) {
                                AppLog.logError("Missing required view with ID: " + rootView7.getResources().getResourceName(R.id.dsb_dy));
                            } else {
                                DetailSeekBar detailSeekBar4 = (DetailSeekBar) findChildViewById(rootView7, R.id.dsb_radius);
                                if (detailSeekBar4 == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView7.getResources().getResourceName(R.id.dsb_radius));
                                } else {
                                    obj2 = new ShadowBinding((LinearLayout) rootView7, accentTextView6, accentTextView7, detailSeekBar2, detailSeekBar3, detailSeekBar4);
                                }
                            }
                        }
                    }
                }
                return obj2;
            }
            // Outline layout with the same button pair as the shadow case, then dsb_distance and
            // dsb_width. The root must be a LinearLayout.
            case 11: {
                View rootView8 = ((Fragment) obj).requireView();
                AccentTextView accentTextView8 = (AccentTextView) findChildViewById(rootView8, R.id.btn_cancel);
                if (accentTextView8 == null) {
                    AppLog.logError("Missing required view with ID: " + rootView8.getResources().getResourceName(R.id.btn_cancel));
                } else {
                    AccentTextView accentTextView9 = (AccentTextView) findChildViewById(rootView8, R.id.btn_ok);
                    if (accentTextView9 == null) {
                        AppLog.logError("Missing required view with ID: " + rootView8.getResources().getResourceName(R.id.btn_ok));
                    } else {
                        DetailSeekBar detailSeekBar5 = (DetailSeekBar) findChildViewById(rootView8, R.id.dsb_distance);
                        if (detailSeekBar5 == null) {
                            AppLog.logError("Missing required view with ID: " + rootView8.getResources().getResourceName(R.id.dsb_distance));
                        } else {
                            DetailSeekBar detailSeekBar6 = (DetailSeekBar) findChildViewById(rootView8, R.id.dsb_width);
                            if (detailSeekBar6 == null) {
                                AppLog.logError("Missing required view with ID: " + rootView8.getResources().getResourceName(R.id.dsb_width));
                            } else {
                                obj2 = new OutlineBinding((LinearLayout) rootView8, accentTextView8, accentTextView9, detailSeekBar5, detailSeekBar6);
                            }
                        }
                    }
                }
                return obj2;
            }
            // Flexbox layout under a FrameLayout root. flexbox, rotate_loading, tool_bar and vw_bg
            // must all be present.
            case 12: {
                View rootView9 = ((Fragment) obj).requireView();
                FlexboxLayout flexboxLayout = (FlexboxLayout) findChildViewById(rootView9, R.id.flexbox);
                if (flexboxLayout == null) {
                    int missingId = R.id.flexbox;
                    AppLog.logError("Missing required view with ID: " + rootView9.getResources().getResourceName(missingId));
                } else {
                    // The loading view here uses rotate_loading, while the search bar case uses
                    // rl_loading. Each id is looked up only in its own layout.
                    RotateLoading rotateLoading2 = (RotateLoading) findChildViewById(rootView9, R.id.rotate_loading);
                    if (rotateLoading2 == null) {
                        int missingId = R.id.rotate_loading;
                        AppLog.logError("Missing required view with ID: " + rootView9.getResources().getResourceName(missingId));
                    } else {
                        Toolbar toolbar5 = (Toolbar) findChildViewById(rootView9, R.id.tool_bar);
                        if (toolbar5 == null) {
                            int missingId = R.id.tool_bar;
                            AppLog.logError("Missing required view with ID: " + rootView9.getResources().getResourceName(missingId));
                        } else {
                            // vw_bg must be present as a LinearLayout for the bind to succeed.
                            // FlexboxBinding takes only the flexbox, the loading view and the
                            // toolbar besides the root.
                            LinearLayout linearLayout5 = (LinearLayout) findChildViewById(rootView9, R.id.vw_bg);
                            if (linearLayout5 == null) {
                                int missingId = R.id.vw_bg;
                                AppLog.logError("Missing required view with ID: " + rootView9.getResources().getResourceName(missingId));
                            } else {
                                obj2 = new FlexboxBinding((FrameLayout) rootView9, flexboxLayout, rotateLoading2, toolbar5);
                            }
                        }
                    }
                }
                return obj2;
            }
            // Web view layout under a ConstraintLayout root: progress_bar, title_bar and
            // web_view_container, all required.
            case 13: {
                View rootView10 = ((Fragment) obj).requireView();
                RefreshProgressBar refreshProgressBar = (RefreshProgressBar) findChildViewById(rootView10, R.id.progress_bar);
                if (refreshProgressBar == null) {
                    int missingId = R.id.progress_bar;
                    AppLog.logError("Missing required view with ID: " + rootView10.getResources().getResourceName(missingId));
                } else {
                    TitleBar titleBar = (TitleBar) findChildViewById(rootView10, R.id.title_bar);
                    if (titleBar == null) {
                        int missingId = R.id.title_bar;
                        AppLog.logError("Missing required view with ID: " + rootView10.getResources().getResourceName(missingId));
                    } else {
                        FrameLayout frameLayout4 = (FrameLayout) findChildViewById(rootView10, R.id.web_view_container);
                        if (frameLayout4 == null) {
                            int missingId = R.id.web_view_container;
                            AppLog.logError("Missing required view with ID: " + rootView10.getResources().getResourceName(missingId));
                        } else {
                            obj2 = new WebViewBinding((ConstraintLayout) rootView10, refreshProgressBar, titleBar, frameLayout4);
                        }
                    }
                }
                return obj2;
            }
            // Auto page layout with a LinearLayout root. Sixteen lookups run: four
            // AppCompatImageViews, five LinearLayouts, the speed seek bar and six TextViews. The
            // first missing one is reported.
            case 14: {
                View rootView11 = ((Fragment) obj).requireView();
                AppCompatImageView appCompatImageView = (AppCompatImageView) findChildViewById(rootView11, R.id.iv_auto_page_stop);
                if (appCompatImageView == null) {
                    int missingId = R.id.iv_auto_page_stop;
                    AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                } else {
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) findChildViewById(rootView11, R.id.iv_catalog);
                    if (appCompatImageView2 == null) {
                        int missingId = R.id.iv_catalog;
                        AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                    } else {
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findChildViewById(rootView11, R.id.iv_main_menu);
                        if (appCompatImageView3 == null) {
                            int missingId = R.id.iv_main_menu;
                            AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                        } else {
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) findChildViewById(rootView11, R.id.iv_setting);
                            if (appCompatImageView4 == null) {
                                int missingId = R.id.iv_setting;
                                AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                            } else {
                                LinearLayout linearLayout6 = (LinearLayout) findChildViewById(rootView11, R.id.ll_auto_page_stop);
                                if (linearLayout6 == null) {
                                    int missingId = R.id.ll_auto_page_stop;
                                    AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                } else {
                                    LinearLayout linearLayout7 = (LinearLayout) findChildViewById(rootView11, R.id.ll_catalog);
                                    if (linearLayout7 == null) {
                                        int missingId = R.id.ll_catalog;
                                        AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                    } else {
                                        LinearLayout linearLayout8 = (LinearLayout) findChildViewById(rootView11, R.id.ll_main_menu);
                                        if (linearLayout8 == null) {
                                            int missingId = R.id.ll_main_menu;
                                            AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                        } else {
                                            LinearLayout linearLayout9 = (LinearLayout) findChildViewById(rootView11, R.id.ll_setting);
                                            if (linearLayout9 == null) {
                                                int missingId = R.id.ll_setting;
                                                AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                            } else {
                                                // ll_tts_SpeechRate must exist as a LinearLayout for
                                                // this layout too. AutoPageBinding is built from the
                                                // other four LinearLayouts only, so removing this id
                                                // from the layout still breaks the bind.
                                                LinearLayout linearLayout10 = (LinearLayout) findChildViewById(rootView11, R.id.ll_tts_SpeechRate);
                                                if (linearLayout10 == null) {
                                                    int missingId = R.id.ll_tts_SpeechRate;
                                                    AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                                } else {
                                                    ThemeSeekBar themeSeekBar2 = (ThemeSeekBar) findChildViewById(rootView11, R.id.seek_auto_read);
                                                    if (themeSeekBar2 == null) {
                                                        int missingId = R.id.seek_auto_read;
                                                        AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                                    } else {
                                                        TextView textView4 = (TextView) findChildViewById(rootView11, R.id.tv_auto_page_stop);
                                                        if (textView4 == null) {
                                                            int missingId = R.id.tv_auto_page_stop;
                                                            AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                                        } else {
                                                            TextView textView5 = (TextView) findChildViewById(rootView11, R.id.tv_catalog);
                                                            if (textView5 == null) {
                                                                int missingId = R.id.tv_catalog;
                                                                AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                                            } else {
                                                                TextView textView6 = (TextView) findChildViewById(rootView11, R.id.tv_main_menu);
                                                                if (textView6 == null) {
                                                                    int missingId = R.id.tv_main_menu;
                                                                    AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                                                } else {
                                                                    TextView textView7 = (TextView) findChildViewById(rootView11, R.id.tv_read_speed);
                                                                    if (textView7 == null) {
                                                                        int missingId = R.id.tv_read_speed;
                                                                        AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                                                    } else {
                                                                        TextView textView8 = (TextView) findChildViewById(rootView11, R.id.tv_read_speed_title);
                                                                        if (textView8 == null) {
                                                                            int missingId = R.id.tv_read_speed_title;
                                                                            AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                                                        } else {
                                                                            TextView textView9 = (TextView) findChildViewById(rootView11, R.id.tv_setting);
                                                                            if (textView9 == null) {
                                                                                int missingId = R.id.tv_setting;
                                                                                AppLog.logError("Missing required view with ID: " + rootView11.getResources().getResourceName(missingId));
                                                                            } else {
                                                                                // Fifteen child views go to AutoPageBinding. The
                                                                                // ImageViews, LinearLayouts and TextViews are each
                                                                                // passed in the order they were looked up.
                                                                                obj2 = new AutoPageBinding((LinearLayout) rootView11, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout6, linearLayout7, linearLayout8, linearLayout9, themeSeekBar2, textView4, textView5, textView6, textView7, textView8, textView9);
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
                return obj2;
            }
            // Underline layout. Twenty-six lookups run, with the root cast to LinearLayout partway
            // through. Several ids are StrokeTextView and must be of that class, not plain
            // TextView.
            case 15: {
                View rootView12 = ((Fragment) obj).requireView();
                DetailSeekBar detailSeekBar7 = (DetailSeekBar) findChildViewById(rootView12, R.id.dsb_underline_distance);
                if (detailSeekBar7 == null) {
                    int missingId = R.id.dsb_underline_distance;
                    AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                } else {
                    DetailSeekBar detailSeekBar8 = (DetailSeekBar) findChildViewById(rootView12, R.id.dsb_underline_width);
                    if (detailSeekBar8 == null) {
                        int missingId = R.id.dsb_underline_width;
                        AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                    } else {
                        ImageView imageView = (ImageView) findChildViewById(rootView12, R.id.iv_delete);
                        if (imageView == null) {
                            int missingId = R.id.iv_delete;
                            AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                        } else {
                            ImageView imageView2 = (ImageView) findChildViewById(rootView12, R.id.iv_edit);
                            if (imageView2 == null) {
                                int missingId = R.id.iv_edit;
                                AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                            } else {
                                ImageView imageView3 = (ImageView) findChildViewById(rootView12, R.id.iv_export);
                                if (imageView3 == null) {
                                    int missingId = R.id.iv_export;
                                    AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                } else {
                                    ImageView imageView4 = (ImageView) findChildViewById(rootView12, R.id.iv_import);
                                    if (imageView4 == null) {
                                        int missingId = R.id.iv_import;
                                        AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                    } else {
                                        RecyclerView recyclerView2 = (RecyclerView) findChildViewById(rootView12, R.id.recycler_view);
                                        if (recyclerView2 == null) {
                                            int missingId = R.id.recycler_view;
                                            AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                        } else {
                                            // The root is cast to LinearLayout here, after seven
                                            // lookups have already succeeded. A root of another
                                            // class throws ClassCastException at this point, not
                                            // at the start, and no missing-id line is written for
                                            // it.
                                            LinearLayout linearLayout14 = (LinearLayout) rootView12;
                                            ThemeSeekBar themeSeekBar3 = (ThemeSeekBar) findChildViewById(rootView12, R.id.sb_bg_alpha);
                                            if (themeSeekBar3 == null) {
                                                int missingId = R.id.sb_bg_alpha;
                                                AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                            } else {
                                                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) findChildViewById(rootView12, R.id.sp_underline);
                                                if (appCompatSpinner == null) {
                                                    int missingId = R.id.sp_underline;
                                                    AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                } else {
                                                    ThemeSwitch themeSwitch2 = (ThemeSwitch) findChildViewById(rootView12, R.id.sw_dark_status_icon);
                                                    if (themeSwitch2 == null) {
                                                        int missingId = R.id.sw_dark_status_icon;
                                                        AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                    } else {
                                                        ThemeSwitch themeSwitch3 = (ThemeSwitch) findChildViewById(rootView12, R.id.sw_underline_body);
                                                        if (themeSwitch3 == null) {
                                                            int missingId = R.id.sw_underline_body;
                                                            AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                        } else {
                                                            ThemeSwitch themeSwitch4 = (ThemeSwitch) findChildViewById(rootView12, R.id.sw_underline_title);
                                                            if (themeSwitch4 == null) {
                                                                int missingId = R.id.sw_underline_title;
                                                                AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                            } else {
                                                                TextView textView10 = (TextView) findChildViewById(rootView12, R.id.tv_bg_alpha);
                                                                if (textView10 == null) {
                                                                    int missingId = R.id.tv_bg_alpha;
                                                                    AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                } else {
                                                                    // tv_bg_color must be a StrokeTextView, while its
                                                                    // neighbours tv_bg_alpha and tv_bg_image are plain
                                                                    // TextView. Swapping a view class in the layout
                                                                    // throws ClassCastException, not a logged miss.
                                                                    StrokeTextView strokeTextView = (StrokeTextView) findChildViewById(rootView12, R.id.tv_bg_color);
                                                                    if (strokeTextView == null) {
                                                                        int missingId = R.id.tv_bg_color;
                                                                        AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                    } else {
                                                                        TextView textView11 = (TextView) findChildViewById(rootView12, R.id.tv_bg_image);
                                                                        if (textView11 == null) {
                                                                            int missingId = R.id.tv_bg_image;
                                                                            AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                        } else {
                                                                            TextView textView12 = (TextView) findChildViewById(rootView12, R.id.tv_name);
                                                                            if (textView12 == null) {
                                                                                int missingId = R.id.tv_name;
                                                                                AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                            } else {
                                                                                TextView textView13 = (TextView) findChildViewById(rootView12, R.id.tv_name_title);
                                                                                if (textView13 == null) {
                                                                                    int missingId = R.id.tv_name_title;
                                                                                    AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                } else {
                                                                                    TextView textView14 = (TextView) findChildViewById(rootView12, R.id.tv_restore);
                                                                                    if (textView14 == null) {
                                                                                        int missingId = R.id.tv_restore;
                                                                                        AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                    } else {
                                                                                        StrokeTextView strokeTextView2 = (StrokeTextView) findChildViewById(rootView12, R.id.tv_review_icon_color);
                                                                                        if (strokeTextView2 == null) {
                                                                                            int missingId = R.id.tv_review_icon_color;
                                                                                            AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                        } else {
                                                                                            StrokeTextView strokeTextView3 = (StrokeTextView) findChildViewById(rootView12, R.id.tv_review_icon_size);
                                                                                            if (strokeTextView3 == null) {
                                                                                                int missingId = R.id.tv_review_icon_size;
                                                                                                AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                            } else {
                                                                                                StrokeTextView strokeTextView4 = (StrokeTextView) findChildViewById(rootView12, R.id.tv_review_icon_svg);
                                                                                                if (strokeTextView4 == null) {
                                                                                                    int missingId = R.id.tv_review_icon_svg;
                                                                                                    AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                                } else {
                                                                                                    StrokeTextView strokeTextView5 = (StrokeTextView) findChildViewById(rootView12, R.id.tv_text_accent_color);
                                                                                                    if (strokeTextView5 == null) {
                                                                                                        int missingId = R.id.tv_text_accent_color;
                                                                                                        AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                                    } else {
                                                                                                        StrokeTextView strokeTextView6 = (StrokeTextView) findChildViewById(rootView12, R.id.tv_text_color);
                                                                                                        if (strokeTextView6 == null) {
                                                                                                            int missingId = R.id.tv_text_color;
                                                                                                            AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                                        } else {
                                                                                                            StrokeTextView strokeTextView7 = (StrokeTextView) findChildViewById(rootView12, R.id.tv_underline_color);
                                                                                                            if (strokeTextView7 == null) {
                                                                                                                int missingId = R.id.tv_underline_color;
                                                                                                                AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                                            } else {
                                                                                                                LinearLayout linearLayout12 = (LinearLayout) findChildViewById(rootView12, R.id.underline_actions_row);
                                                                                                                if (linearLayout12 == null) {
                                                                                                                    int missingId = R.id.underline_actions_row;
                                                                                                                    AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                                                } else {
                                                                                                                    LinearLayout linearLayout13 = (LinearLayout) findChildViewById(rootView12, R.id.underline_style_row);
                                                                                                                    if (linearLayout13 == null) {
                                                                                                                        int missingId = R.id.underline_style_row;
                                                                                                                        AppLog.logError("Missing required view with ID: " + rootView12.getResources().getResourceName(missingId));
                                                                                                                    } else {
                                                                                                                        // linearLayout14 is the root itself, so the same
                                                                                                                        // object is passed as the binding's root and again
                                                                                                                        // after recyclerView2. Both binding fields refer to
                                                                                                                        // one view.
                                                                                                                        obj2 = new UnderlineBinding(linearLayout14, detailSeekBar7, detailSeekBar8, imageView, imageView2, imageView3, imageView4, recyclerView2, linearLayout14, themeSeekBar3, appCompatSpinner, themeSwitch2, themeSwitch3, themeSwitch4, textView10, strokeTextView, textView11, textView12, textView13, textView14, strokeTextView2, strokeTextView3, strokeTextView4, strokeTextView5, strokeTextView6, strokeTextView7, linearLayout12, linearLayout13);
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
                return obj2;
            }
            // Header and footer layout: iv_close plus a three-by-three grid of TextViews, checked
            // bottom row first, then middle, then top. The root must be a LinearLayout.
            case 16: {
                View rootView13 = ((Fragment) obj).requireView();
                ImageView imageView5 = (ImageView) findChildViewById(rootView13, R.id.iv_close);
                if (imageView5 == null) {
                    int missingId = R.id.iv_close;
                    AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                } else {
                    // The root cast happens after iv_close is found. A root that is not a
                    // LinearLayout throws ClassCastException here instead of being reported
                    // through the missing-id log.
                    LinearLayout linearLayout16 = (LinearLayout) rootView13;
                    TextView textView15 = (TextView) findChildViewById(rootView13, R.id.tv_bottom_center);
                    if (textView15 == null) {
                        int missingId = R.id.tv_bottom_center;
                        AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                    } else {
                        TextView textView16 = (TextView) findChildViewById(rootView13, R.id.tv_bottom_left);
                        if (textView16 == null) {
                            int missingId = R.id.tv_bottom_left;
                            AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                        } else {
                            TextView textView17 = (TextView) findChildViewById(rootView13, R.id.tv_bottom_right);
                            if (textView17 == null) {
                                int missingId = R.id.tv_bottom_right;
                                AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                            } else {
                                TextView textView18 = (TextView) findChildViewById(rootView13, R.id.tv_middle_center);
                                if (textView18 == null) {
                                    int missingId = R.id.tv_middle_center;
                                    AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                                } else {
                                    TextView textView19 = (TextView) findChildViewById(rootView13, R.id.tv_middle_left);
                                    if (textView19 == null) {
                                        int missingId = R.id.tv_middle_left;
                                        AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                                    } else {
                                        TextView textView20 = (TextView) findChildViewById(rootView13, R.id.tv_middle_right);
                                        if (textView20 == null) {
                                            int missingId = R.id.tv_middle_right;
                                            AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                                        } else {
                                            TextView textView21 = (TextView) findChildViewById(rootView13, R.id.tv_top_center);
                                            if (textView21 == null) {
                                                int missingId = R.id.tv_top_center;
                                                AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                                            } else {
                                                TextView textView22 = (TextView) findChildViewById(rootView13, R.id.tv_top_left);
                                                if (textView22 == null) {
                                                    int missingId = R.id.tv_top_left;
                                                    AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                                                } else {
                                                    TextView textView23 = (TextView) findChildViewById(rootView13, R.id.tv_top_right);
                                                    if (textView23 == null) {
                                                        int missingId = R.id.tv_top_right;
                                                        AppLog.logError("Missing required view with ID: " + rootView13.getResources().getResourceName(missingId));
                                                    } else {
                                                        // linearLayout16 is the root, passed both as the
                                                        // binding's root and as its second layout argument,
                                                        // so those two fields hold the same object.
                                                        obj2 = new HeaderFooterBinding(linearLayout16, imageView5, linearLayout16, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23);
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
                return obj2;
            }
            // Source edit layout under a FrameLayout root. Seven of the thirteen lookups expect
            // CodeView, and tv_name and tv_pause_duration expect ThemeEditText.
            case 17: {
                View rootView14 = ((Fragment) obj).requireView();
                ThemeCheckBox themeCheckBox11 = (ThemeCheckBox) findChildViewById(rootView14, R.id.cb_is_enable_cookie);
                if (themeCheckBox11 == null) {
                    int missingId = R.id.cb_is_enable_cookie;
                    AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                } else {
                    Toolbar toolbar6 = (Toolbar) findChildViewById(rootView14, R.id.tool_bar);
                    if (toolbar6 == null) {
                        int missingId = R.id.tool_bar;
                        AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                    } else {
                        // tv_concurrent_rate must be a CodeView despite its tv_ prefix. A TextView
                        // there throws ClassCastException.
                        CodeView codeView = (CodeView) findChildViewById(rootView14, R.id.tv_concurrent_rate);
                        if (codeView == null) {
                            int missingId = R.id.tv_concurrent_rate;
                            AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                        } else {
                            CodeView codeView2 = (CodeView) findChildViewById(rootView14, R.id.tv_content_type);
                            if (codeView2 == null) {
                                int missingId = R.id.tv_content_type;
                                AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                            } else {
                                CodeView codeView3 = (CodeView) findChildViewById(rootView14, R.id.tv_headers);
                                if (codeView3 == null) {
                                    int missingId = R.id.tv_headers;
                                    AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                } else {
                                    CodeView codeView4 = (CodeView) findChildViewById(rootView14, R.id.tv_jsLib);
                                    if (codeView4 == null) {
                                        int missingId = R.id.tv_jsLib;
                                        AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                    } else {
                                        CodeView codeView5 = (CodeView) findChildViewById(rootView14, R.id.tv_login_check_js);
                                        if (codeView5 == null) {
                                            int missingId = R.id.tv_login_check_js;
                                            AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                        } else {
                                            CodeView codeView6 = (CodeView) findChildViewById(rootView14, R.id.tv_login_ui);
                                            if (codeView6 == null) {
                                                int missingId = R.id.tv_login_ui;
                                                AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                            } else {
                                                CodeView codeView7 = (CodeView) findChildViewById(rootView14, R.id.tv_login_url);
                                                if (codeView7 == null) {
                                                    int missingId = R.id.tv_login_url;
                                                    AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                                } else {
                                                    // In this layout tv_name is a ThemeEditText, while
                                                    // the underline layout looks up the same id as a
                                                    // TextView. The cast follows the layout being bound,
                                                    // not the id.
                                                    ThemeEditText themeEditText9 = (ThemeEditText) findChildViewById(rootView14, R.id.tv_name);
                                                    if (themeEditText9 == null) {
                                                        int missingId = R.id.tv_name;
                                                        AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                                    } else {
                                                        ThemeEditText themeEditText10 = (ThemeEditText) findChildViewById(rootView14, R.id.tv_pause_duration);
                                                        if (themeEditText10 == null) {
                                                            int missingId = R.id.tv_pause_duration;
                                                            AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                                        } else {
                                                            CodeView codeView8 = (CodeView) findChildViewById(rootView14, R.id.tv_url);
                                                            if (codeView8 == null) {
                                                                int missingId = R.id.tv_url;
                                                                AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                                            } else {
                                                                // vw_bg is a required LinearLayout. Its absence logs
                                                                // vw_bg and returns null, even though
                                                                // SourceEditBinding receives no argument from it.
                                                                LinearLayout linearLayout17 = (LinearLayout) findChildViewById(rootView14, R.id.vw_bg);
                                                                if (linearLayout17 == null) {
                                                                    int missingId = R.id.vw_bg;
                                                                    AppLog.logError("Missing required view with ID: " + rootView14.getResources().getResourceName(missingId));
                                                                } else {
                                                                    obj2 = new SourceEditBinding((FrameLayout) rootView14, themeCheckBox11, toolbar6, codeView, codeView2, codeView3, codeView4, codeView5, codeView6, codeView7, themeEditText9, themeEditText10, codeView8);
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
                return obj2;
            }
            // Region layout. The root is cast to NestedScrollView after eight successful lookups.
            // The first seven failures log with an inline R.id and the later ones go through
            // missingId, and the output has the same form either way.
            case 18: {
                View rootView15 = ((Fragment) obj).requireView();
                AppCompatButton appCompatButton = (AppCompatButton) findChildViewById(rootView15, R.id.btn_region_body);
                if (appCompatButton == null) {
                    AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(R.id.btn_region_body));
                } else {
                    AppCompatButton appCompatButton2 = (AppCompatButton) findChildViewById(rootView15, R.id.btn_region_footer);
                    if (appCompatButton2 == null) {
                        AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(R.id.btn_region_footer));
                    } else {
                        AppCompatButton appCompatButton3 = (AppCompatButton) findChildViewById(rootView15, R.id.btn_region_header);
                        if (appCompatButton3 == null) {
                            AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(R.id.btn_region_header));
                        } else {
                            // The four seek bars are checked bottom, left, right, top, and that
                            // order decides which one is reported when several are missing.
                            DetailSeekBar detailSeekBar10 = (DetailSeekBar) findChildViewById(rootView15, R.id.dsb_bottom);
                            if (detailSeekBar10 == null) {
                                AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(R.id.dsb_bottom));
                            } else {
                                DetailSeekBar detailSeekBar11 = (DetailSeekBar) findChildViewById(rootView15, R.id.dsb_left);
                                if (detailSeekBar11 == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(R.id.dsb_left));
                                } else {
                                    DetailSeekBar detailSeekBar12 = (DetailSeekBar) findChildViewById(rootView15, R.id.dsb_right);
                                    if (detailSeekBar12 == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(R.id.dsb_right));
                                    } else {
                                        DetailSeekBar detailSeekBar13 = (DetailSeekBar) findChildViewById(rootView15, R.id.dsb_top);
                                        if (detailSeekBar13 == null) {
                                            int missingId = R.id.dsb_top;
                                            AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(missingId));
                                        } else {
                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) findChildViewById(rootView15, R.id.iv_reset);
                                            if (appCompatImageView5 == null) {
                                                int missingId = R.id.iv_reset;
                                                AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(missingId));
                                            } else {
                                                // The cast to NestedScrollView sits after eight
                                                // successful lookups. With a root of another class,
                                                // a layout missing one of the first eight ids still
                                                // logs that id, but a complete layout throws
                                                // ClassCastException here.
                                                NestedScrollView nestedScrollView3 = (NestedScrollView) rootView15;
                                                ThemeSwitch themeSwitch5 = (ThemeSwitch) findChildViewById(rootView15, R.id.sw_lock_lr);
                                                if (themeSwitch5 == null) {
                                                    int missingId = R.id.sw_lock_lr;
                                                    AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(missingId));
                                                } else {
                                                    ThemeSwitch themeSwitch6 = (ThemeSwitch) findChildViewById(rootView15, R.id.sw_show_line);
                                                    if (themeSwitch6 == null) {
                                                        int missingId = R.id.sw_show_line;
                                                        AppLog.logError("Missing required view with ID: " + rootView15.getResources().getResourceName(missingId));
                                                    } else {
                                                        // nestedScrollView3 is the root, passed both first
                                                        // and again after appCompatImageView5, so both
                                                        // binding fields name the same view.
                                                        obj2 = new RegionBinding(nestedScrollView3, appCompatButton, appCompatButton2, appCompatButton3, detailSeekBar10, detailSeekBar11, detailSeekBar12, detailSeekBar13, appCompatImageView5, nestedScrollView3, themeSwitch5, themeSwitch6);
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
                return obj2;
            }
            // Text-to-speech layout: thirty-two lookups under a LinearLayout root. The first
            // missing id is the only one logged. Image views alternate between AppCompatImageView
            // and ImageView, and each must match its cast.
            case 19: {
                View rootView16 = ((Fragment) obj).requireView();
                // Despite the cb_ prefix, the view at cb_tts_follow_sys must be a ThemeSwitch. Any
                // other class throws ClassCastException here, which the missing-id log does not
                // catch.
                ThemeSwitch themeSwitch7 = (ThemeSwitch) findChildViewById(rootView16, R.id.cb_tts_follow_sys);
                if (themeSwitch7 == null) {
                    int missingId = R.id.cb_tts_follow_sys;
                    AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                } else {
                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_catalog);
                    if (appCompatImageView6 == null) {
                        int missingId = R.id.iv_catalog;
                        AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                    } else {
                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_engine);
                        if (appCompatImageView7 == null) {
                            int missingId = R.id.iv_engine;
                            AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                        } else {
                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_engine_arrow);
                            if (appCompatImageView8 == null) {
                                int missingId = R.id.iv_engine_arrow;
                                AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                            } else {
                                AppCompatImageView appCompatImageView9 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_main_menu);
                                if (appCompatImageView9 == null) {
                                    int missingId = R.id.iv_main_menu;
                                    AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                } else {
                                    // iv_play_next, iv_play_pause, iv_play_prev and iv_stop are
                                    // cast to plain ImageView, while their neighbours are
                                    // AppCompatImageView. Either class satisfies a plain ImageView
                                    // cast only if it extends ImageView.
                                    ImageView imageView6 = (ImageView) findChildViewById(rootView16, R.id.iv_play_next);
                                    if (imageView6 == null) {
                                        int missingId = R.id.iv_play_next;
                                        AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                    } else {
                                        ImageView imageView7 = (ImageView) findChildViewById(rootView16, R.id.iv_play_pause);
                                        if (imageView7 == null) {
                                            int missingId = R.id.iv_play_pause;
                                            AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                        } else {
                                            ImageView imageView8 = (ImageView) findChildViewById(rootView16, R.id.iv_play_prev);
                                            if (imageView8 == null) {
                                                int missingId = R.id.iv_play_prev;
                                                AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                            } else {
                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_setting);
                                                if (appCompatImageView10 == null) {
                                                    int missingId = R.id.iv_setting;
                                                    AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                } else {
                                                    ImageView imageView9 = (ImageView) findChildViewById(rootView16, R.id.iv_stop);
                                                    if (imageView9 == null) {
                                                        int missingId = R.id.iv_stop;
                                                        AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                    } else {
                                                        AppCompatImageView appCompatImageView11 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_timer);
                                                        if (appCompatImageView11 == null) {
                                                            int missingId = R.id.iv_timer;
                                                            AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                        } else {
                                                            AppCompatImageView appCompatImageView12 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_to_backstage);
                                                            if (appCompatImageView12 == null) {
                                                                int missingId = R.id.iv_to_backstage;
                                                                AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                            } else {
                                                                AppCompatImageView appCompatImageView13 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_tts_speech_add);
                                                                if (appCompatImageView13 == null) {
                                                                    int missingId = R.id.iv_tts_speech_add;
                                                                    AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                } else {
                                                                    AppCompatImageView appCompatImageView14 = (AppCompatImageView) findChildViewById(rootView16, R.id.iv_tts_speech_reduce);
                                                                    if (appCompatImageView14 == null) {
                                                                        int missingId = R.id.iv_tts_speech_reduce;
                                                                        AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                    } else {
                                                                        LinearLayout linearLayout18 = (LinearLayout) findChildViewById(rootView16, R.id.ll_catalog);
                                                                        if (linearLayout18 == null) {
                                                                            int missingId = R.id.ll_catalog;
                                                                            AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                        } else {
                                                                            LinearLayout linearLayout19 = (LinearLayout) findChildViewById(rootView16, R.id.ll_engine);
                                                                            if (linearLayout19 == null) {
                                                                                int missingId = R.id.ll_engine;
                                                                                AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                            } else {
                                                                                LinearLayout linearLayout20 = (LinearLayout) findChildViewById(rootView16, R.id.ll_main_menu);
                                                                                if (linearLayout20 == null) {
                                                                                    int missingId = R.id.ll_main_menu;
                                                                                    AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                } else {
                                                                                    LinearLayout linearLayout21 = (LinearLayout) findChildViewById(rootView16, R.id.ll_setting);
                                                                                    if (linearLayout21 == null) {
                                                                                        int missingId = R.id.ll_setting;
                                                                                        AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                    } else {
                                                                                        LinearLayout linearLayout22 = (LinearLayout) findChildViewById(rootView16, R.id.ll_to_backstage);
                                                                                        if (linearLayout22 == null) {
                                                                                            int missingId = R.id.ll_to_backstage;
                                                                                            AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                        } else {
                                                                                            // ll_tts_SpeechRate is required. A null here logs
                                                                                            // that id and ends the chain. TtsBinding gets the
                                                                                            // root in the argument slot after linearLayout22
                                                                                            // instead of this view.
                                                                                            LinearLayout linearLayout23 = (LinearLayout) findChildViewById(rootView16, R.id.ll_tts_SpeechRate);
                                                                                            if (linearLayout23 == null) {
                                                                                                int missingId = R.id.ll_tts_SpeechRate;
                                                                                                AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                            } else {
                                                                                                // The root cast comes after twenty successful
                                                                                                // lookups. A wrong root class only shows up as a
                                                                                                // ClassCastException once all of those ids are
                                                                                                // present, and it is never written to the log.
                                                                                                LinearLayout linearLayout24 = (LinearLayout) rootView16;
                                                                                                ThemeSeekBar themeSeekBar4 = (ThemeSeekBar) findChildViewById(rootView16, R.id.seek_timer);
                                                                                                if (themeSeekBar4 == null) {
                                                                                                    int missingId = R.id.seek_timer;
                                                                                                    AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                } else {
                                                                                                    ThemeSeekBar themeSeekBar5 = (ThemeSeekBar) findChildViewById(rootView16, R.id.seek_tts_speechRate);
                                                                                                    if (themeSeekBar5 == null) {
                                                                                                        int missingId = R.id.seek_tts_speechRate;
                                                                                                        AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                    } else {
                                                                                                        TextView textView24 = (TextView) findChildViewById(rootView16, R.id.tv_catalog);
                                                                                                        if (textView24 == null) {
                                                                                                            int missingId = R.id.tv_catalog;
                                                                                                            AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                        } else {
                                                                                                            TextView textView25 = (TextView) findChildViewById(rootView16, R.id.tv_engine_name);
                                                                                                            if (textView25 == null) {
                                                                                                                int missingId = R.id.tv_engine_name;
                                                                                                                AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                            } else {
                                                                                                                TextView textView26 = (TextView) findChildViewById(rootView16, R.id.tv_main_menu);
                                                                                                                if (textView26 == null) {
                                                                                                                    int missingId = R.id.tv_main_menu;
                                                                                                                    AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                                } else {
                                                                                                                    TextView textView27 = (TextView) findChildViewById(rootView16, R.id.tv_next);
                                                                                                                    if (textView27 == null) {
                                                                                                                        int missingId = R.id.tv_next;
                                                                                                                        AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                                    } else {
                                                                                                                        TextView textView28 = (TextView) findChildViewById(rootView16, R.id.tv_pre);
                                                                                                                        if (textView28 == null) {
                                                                                                                            int missingId = R.id.tv_pre;
                                                                                                                            AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                                        } else {
                                                                                                                            TextView textView29 = (TextView) findChildViewById(rootView16, R.id.tv_setting);
                                                                                                                            if (textView29 == null) {
                                                                                                                                int missingId = R.id.tv_setting;
                                                                                                                                AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                                            } else {
                                                                                                                                TextView textView30 = (TextView) findChildViewById(rootView16, R.id.tv_timer);
                                                                                                                                if (textView30 == null) {
                                                                                                                                    int missingId = R.id.tv_timer;
                                                                                                                                    AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                                                } else {
                                                                                                                                    TextView textView31 = (TextView) findChildViewById(rootView16, R.id.tv_to_backstage);
                                                                                                                                    if (textView31 == null) {
                                                                                                                                        int missingId = R.id.tv_to_backstage;
                                                                                                                                        AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                                                    } else {
                                                                                                                                        TextView textView32 = (TextView) findChildViewById(rootView16, R.id.tv_tts_speed);
                                                                                                                                        if (textView32 == null) {
                                                                                                                                            int missingId = R.id.tv_tts_speed;
                                                                                                                                            AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                                                        } else {
                                                                                                                                            TextView textView33 = (TextView) findChildViewById(rootView16, R.id.tv_tts_speed_value);
                                                                                                                                            if (textView33 == null) {
                                                                                                                                                int missingId = R.id.tv_tts_speed_value;
                                                                                                                                                AppLog.logError("Missing required view with ID: " + rootView16.getResources().getResourceName(missingId));
                                                                                                                                            } else {
                                                                                                                                                // linearLayout24 is the root and is passed both
                                                                                                                                                // first and again after linearLayout22, so those two
                                                                                                                                                // arguments are one object.
                                                                                                                                                obj2 = new TtsBinding(linearLayout24, themeSwitch7, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, imageView6, imageView7, imageView8, appCompatImageView10, imageView9, appCompatImageView11, appCompatImageView12, appCompatImageView13, appCompatImageView14, linearLayout18, linearLayout19, linearLayout20, linearLayout21, linearLayout22, linearLayout24, themeSeekBar4, themeSeekBar5, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33);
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
                return obj2;
            }
            // Page animation and style layout: twenty-four lookups including two custom converter
            // views. The root is cast partway through, after the radio group.
            case 20: {
                View rootView17 = ((Fragment) obj).requireView();
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) findChildViewById(rootView17, R.id.cb_share_layout);
                if (smoothCheckBox == null) {
                    int missingId = R.id.cb_share_layout;
                    AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                } else {
                    // chinese_converter must be a ChineseConverter and text_font_weight_converter
                    // a TextFontWeightConverter. Other classes at these ids throw
                    // ClassCastException.
                    ChineseConverter chineseConverter = (ChineseConverter) findChildViewById(rootView17, R.id.chinese_converter);
                    if (chineseConverter == null) {
                        int missingId = R.id.chinese_converter;
                        AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                    } else {
                        DetailSeekBar detailSeekBar14 = (DetailSeekBar) findChildViewById(rootView17, R.id.dsb_line_size);
                        if (detailSeekBar14 == null) {
                            int missingId = R.id.dsb_line_size;
                            AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                        } else {
                            DetailSeekBar detailSeekBar15 = (DetailSeekBar) findChildViewById(rootView17, R.id.dsb_paragraph_spacing);
                            if (detailSeekBar15 == null) {
                                int missingId = R.id.dsb_paragraph_spacing;
                                AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                            } else {
                                DetailSeekBar detailSeekBar16 = (DetailSeekBar) findChildViewById(rootView17, R.id.dsb_text_letter_spacing);
                                if (detailSeekBar16 == null) {
                                    int missingId = R.id.dsb_text_letter_spacing;
                                    AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                } else {
                                    DetailSeekBar detailSeekBar17 = (DetailSeekBar) findChildViewById(rootView17, R.id.dsb_text_size);
                                    if (detailSeekBar17 == null) {
                                        int missingId = R.id.dsb_text_size;
                                        AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                    } else {
                                        // The five radio buttons from rb_anim0 through
                                        // rb_simulation_anim must each be a ThemeRadioNoButton and
                                        // be present. PageAnimBinding is built from the radio
                                        // group that holds them, not from the buttons themselves.
                                        ThemeRadioNoButton themeRadioNoButton = (ThemeRadioNoButton) findChildViewById(rootView17, R.id.rb_anim0);
                                        if (themeRadioNoButton == null) {
                                            int missingId = R.id.rb_anim0;
                                            AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                        } else {
                                            ThemeRadioNoButton themeRadioNoButton2 = (ThemeRadioNoButton) findChildViewById(rootView17, R.id.rb_anim1);
                                            if (themeRadioNoButton2 == null) {
                                                int missingId = R.id.rb_anim1;
                                                AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                            } else {
                                                ThemeRadioNoButton themeRadioNoButton3 = (ThemeRadioNoButton) findChildViewById(rootView17, R.id.rb_no_anim);
                                                if (themeRadioNoButton3 == null) {
                                                    int missingId = R.id.rb_no_anim;
                                                    AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                } else {
                                                    ThemeRadioNoButton themeRadioNoButton4 = (ThemeRadioNoButton) findChildViewById(rootView17, R.id.rb_scroll_anim);
                                                    if (themeRadioNoButton4 == null) {
                                                        int missingId = R.id.rb_scroll_anim;
                                                        AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                    } else {
                                                        ThemeRadioNoButton themeRadioNoButton5 = (ThemeRadioNoButton) findChildViewById(rootView17, R.id.rb_simulation_anim);
                                                        if (themeRadioNoButton5 == null) {
                                                            int missingId = R.id.rb_simulation_anim;
                                                            AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                        } else {
                                                            RadioGroup radioGroup3 = (RadioGroup) findChildViewById(rootView17, R.id.rg_page_anim);
                                                            if (radioGroup3 == null) {
                                                                int missingId = R.id.rg_page_anim;
                                                                AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                            } else {
                                                                // The root is cast to LinearLayout after the
                                                                // page-animation radio group is found. With a root
                                                                // of another class, the earlier ids are still
                                                                // checked and logged normally, and only a layout
                                                                // that has all of them throws ClassCastException
                                                                // here.
                                                                LinearLayout linearLayout25 = (LinearLayout) rootView17;
                                                                RecyclerView recyclerView3 = (RecyclerView) findChildViewById(rootView17, R.id.rv_style);
                                                                if (recyclerView3 == null) {
                                                                    int missingId = R.id.rv_style;
                                                                    AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                } else {
                                                                    // style_toolbar_scroll is required as a
                                                                    // HorizontalScrollView. A null logs it and returns
                                                                    // null, but PageAnimBinding is not passed this view.
                                                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) findChildViewById(rootView17, R.id.style_toolbar_scroll);
                                                                    if (horizontalScrollView == null) {
                                                                        int missingId = R.id.style_toolbar_scroll;
                                                                        AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                    } else {
                                                                        TextFontWeightConverter textFontWeightConverter = (TextFontWeightConverter) findChildViewById(rootView17, R.id.text_font_weight_converter);
                                                                        if (textFontWeightConverter == null) {
                                                                            int missingId = R.id.text_font_weight_converter;
                                                                            AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                        } else {
                                                                            TextView textView34 = (TextView) findChildViewById(rootView17, R.id.tv_bg_ts);
                                                                            if (textView34 == null) {
                                                                                int missingId = R.id.tv_bg_ts;
                                                                                AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                            } else {
                                                                                StrokeTextView strokeTextView8 = (StrokeTextView) findChildViewById(rootView17, R.id.tv_padding);
                                                                                if (strokeTextView8 == null) {
                                                                                    int missingId = R.id.tv_padding;
                                                                                    AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                                } else {
                                                                                    TextView textView35 = (TextView) findChildViewById(rootView17, R.id.tv_page_anim);
                                                                                    if (textView35 == null) {
                                                                                        int missingId = R.id.tv_page_anim;
                                                                                        AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                                    } else {
                                                                                        TextView textView36 = (TextView) findChildViewById(rootView17, R.id.tv_share_layout);
                                                                                        if (textView36 == null) {
                                                                                            int missingId = R.id.tv_share_layout;
                                                                                            AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                                        } else {
                                                                                            StrokeTextView strokeTextView9 = (StrokeTextView) findChildViewById(rootView17, R.id.tv_text_font);
                                                                                            if (strokeTextView9 == null) {
                                                                                                int missingId = R.id.tv_text_font;
                                                                                                AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                                            } else {
                                                                                                StrokeTextView strokeTextView10 = (StrokeTextView) findChildViewById(rootView17, R.id.tv_text_indent);
                                                                                                if (strokeTextView10 == null) {
                                                                                                    int missingId = R.id.tv_text_indent;
                                                                                                    AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                                                } else {
                                                                                                    StrokeTextView strokeTextView11 = (StrokeTextView) findChildViewById(rootView17, R.id.tv_tip);
                                                                                                    if (strokeTextView11 == null) {
                                                                                                        int missingId = R.id.tv_tip;
                                                                                                        AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                                                    } else {
                                                                                                        // vw_bg_fg and vw_bg_fg1 are kept as plain View with
                                                                                                        // no cast, so any view class at these ids satisfies
                                                                                                        // the bind. Only their absence makes it fail.
                                                                                                        View findChildViewById = findChildViewById(rootView17, R.id.vw_bg_fg);
                                                                                                        if (findChildViewById == null) {
                                                                                                            int missingId = R.id.vw_bg_fg;
                                                                                                            AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                                                        } else {
                                                                                                            View findChildViewById2 = findChildViewById(rootView17, R.id.vw_bg_fg1);
                                                                                                            if (findChildViewById2 == null) {
                                                                                                                int missingId = R.id.vw_bg_fg1;
                                                                                                                AppLog.logError("Missing required view with ID: " + rootView17.getResources().getResourceName(missingId));
                                                                                                            } else {
                                                                                                                // linearLayout25 is the root and is passed both
                                                                                                                // first and again after radioGroup3, so those
                                                                                                                // binding fields refer to the same view.
                                                                                                                obj2 = new PageAnimBinding(linearLayout25, smoothCheckBox, chineseConverter, detailSeekBar14, detailSeekBar15, detailSeekBar16, detailSeekBar17, radioGroup3, linearLayout25, recyclerView3, textFontWeightConverter, textView34, strokeTextView8, textView35, textView36, strokeTextView9, strokeTextView10, strokeTextView11, findChildViewById, findChildViewById2);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return obj2;
            }
            // Type 21 is delegated, so any logging on a failed bind comes from outside this class.
            case 21:
                return BindingCreators.create((Fragment) obj);
            // Type 22 returns whatever BindingCreators.create produces for the Fragment.
            case 22:
                return BindingCreators.create((Fragment) obj);
            // Type 23 is the last of the delegated types. Types 24 to 28 are handled locally
            // again.
            case 23:
                return BindingCreators.create((Fragment) obj);
            case 24:
                // Type 24 is moved into its own method. It has by far the longest chain in this
                // class, and that method records every id before looking it up, so one shared log
                // line can report it.
                return __fastBinderFactory(obj);
            // Memo dialog layout under a LinearLayout root. Ten views are checked in order and all
            // ten are passed to DialogMemoBinding.
            case 25: {
                View rootView18 = ((Fragment) obj).requireView();
                LinearLayout linearLayout26 = (LinearLayout) findChildViewById(rootView18, R.id.memo_actions);
                if (linearLayout26 == null) {
                    int missingId = R.id.memo_actions;
                    AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                } else {
                    Button button = (Button) findChildViewById(rootView18, R.id.memo_clear_cancel);
                    if (button == null) {
                        int missingId = R.id.memo_clear_cancel;
                        AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                    } else {
                        Button button2 = (Button) findChildViewById(rootView18, R.id.memo_close);
                        if (button2 == null) {
                            int missingId = R.id.memo_close;
                            AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                        } else {
                            TextView textView37 = (TextView) findChildViewById(rootView18, R.id.memo_content);
                            if (textView37 == null) {
                                int missingId = R.id.memo_content;
                                AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                            } else {
                                Button button3 = (Button) findChildViewById(rootView18, R.id.memo_edit_save);
                                if (button3 == null) {
                                    int missingId = R.id.memo_edit_save;
                                    AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                                } else {
                                    // memo_editor only needs to be an EditText. memo_content and
                                    // memo_updated are plain TextViews.
                                    EditText editText = (EditText) findChildViewById(rootView18, R.id.memo_editor);
                                    if (editText == null) {
                                        int missingId = R.id.memo_editor;
                                        AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                                    } else {
                                        ScrollView scrollView = (ScrollView) findChildViewById(rootView18, R.id.memo_scroll);
                                        if (scrollView == null) {
                                            int missingId = R.id.memo_scroll;
                                            AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                                        } else {
                                            TextView textView38 = (TextView) findChildViewById(rootView18, R.id.memo_title);
                                            if (textView38 == null) {
                                                int missingId = R.id.memo_title;
                                                AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                                            } else {
                                                LinearLayout linearLayout27 = (LinearLayout) findChildViewById(rootView18, R.id.memo_toolbar);
                                                if (linearLayout27 == null) {
                                                    int missingId = R.id.memo_toolbar;
                                                    AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                                                } else {
                                                    TextView textView39 = (TextView) findChildViewById(rootView18, R.id.memo_updated);
                                                    if (textView39 == null) {
                                                        int missingId = R.id.memo_updated;
                                                        AppLog.logError("Missing required view with ID: " + rootView18.getResources().getResourceName(missingId));
                                                    } else {
                                                        obj2 = new DialogBookMemoBinding((LinearLayout) rootView18, linearLayout26, button, button2, textView37, button3, editText, scrollView, textView38, linearLayout27, textView39);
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
                return obj2;
            }
            // Custom web view layout: two FrameLayouts under a FrameLayout root. A success returns
            // directly and a failure reaches one shared log line.
            case 26: {
                View rootView19 = ((Fragment) obj).requireView();
                // missingId starts out as web_view_container, not as the first id checked. Only
                // the custom_web_view branch overwrites it. So when custom_web_view is found and
                // web_view_container is not, this preset is the id that gets logged. Example:
                // custom_web_view present and web_view_container absent gives one log line naming
                // web_view_container and a null return. If the two lookups are reordered, this
                // preset has to change with them.
                int missingId = R.id.web_view_container;
                FrameLayout frameLayout6 = (FrameLayout) findChildViewById(rootView19, R.id.custom_web_view);
                if (frameLayout6 == null) {
                    missingId = R.id.custom_web_view;
                } else {
                    FrameLayout frameLayout7 = (FrameLayout) findChildViewById(rootView19, R.id.web_view_container);
                    if (frameLayout7 != null) {
                        return new CustomWebViewBinding((FrameLayout) rootView19, frameLayout6, frameLayout7);
                    }
                }
                // Runs for either failure. missingId is custom_web_view when the first lookup
                // failed and keeps its preset of web_view_container when the second did.
                AppLog.logError("Missing required view with ID: " + rootView19.getResources().getResourceName(missingId));
                return null;
            }
            // Code edit layout under a LinearLayout root: a ThemeCheckBox, the CodeView, a
            // ThemeSeekBar with its wrapper, and the toolbar.
            case 27: {
                View rootView20 = ((Fragment) obj).requireView();
                ThemeCheckBox themeCheckBox12 = (ThemeCheckBox) findChildViewById(rootView20, R.id.cb_source_replacement_preview);
                if (themeCheckBox12 == null) {
                    int missingId = R.id.cb_source_replacement_preview;
                    AppLog.logError("Missing required view with ID: " + rootView20.getResources().getResourceName(missingId));
                } else {
                    CodeView codeView9 = (CodeView) findChildViewById(rootView20, R.id.code_view);
                    if (codeView9 == null) {
                        int missingId = R.id.code_view;
                        AppLog.logError("Missing required view with ID: " + rootView20.getResources().getResourceName(missingId));
                    } else {
                        ThemeSeekBar themeSeekBar6 = (ThemeSeekBar) findChildViewById(rootView20, R.id.position_bar);
                        if (themeSeekBar6 == null) {
                            int missingId = R.id.position_bar;
                            AppLog.logError("Missing required view with ID: " + rootView20.getResources().getResourceName(missingId));
                        } else {
                            // position_bar_container is required here just as in the search bar
                            // case. A null logs this id, and CodeEditBinding receives no argument
                            // from it.
                            VerticalSeekBarWrapper verticalSeekBarWrapper2 = (VerticalSeekBarWrapper) findChildViewById(rootView20, R.id.position_bar_container);
                            if (verticalSeekBarWrapper2 == null) {
                                int missingId = R.id.position_bar_container;
                                AppLog.logError("Missing required view with ID: " + rootView20.getResources().getResourceName(missingId));
                            } else {
                                Toolbar toolbar7 = (Toolbar) findChildViewById(rootView20, R.id.tool_bar);
                                if (toolbar7 == null) {
                                    int missingId = R.id.tool_bar;
                                    AppLog.logError("Missing required view with ID: " + rootView20.getResources().getResourceName(missingId));
                                } else {
                                    obj2 = new CodeEditBinding((LinearLayout) rootView20, themeCheckBox12, codeView9, themeSeekBar6, toolbar7);
                                }
                            }
                        }
                    }
                }
                return obj2;
            }
            // Photo layout. Only photo_view is required, and it must be a PhotoView under a
            // ConstraintLayout root.
            case 28: {
                View rootView21 = ((Fragment) obj).requireView();
                PhotoView photoView = (PhotoView) findChildViewById(rootView21, R.id.photo_view);
                if (photoView == null) {
                    int missingId = R.id.photo_view;
                    AppLog.logError("Missing required view with ID: " + rootView21.getResources().getResourceName(missingId));
                } else {
                    // The root cast runs only after photo_view is found, so a wrong root class
                    // throws here instead of logging.
                    obj2 = new PhotoBinding((ConstraintLayout) rootView21, photoView);
                }
                return obj2;
            }
            // Every type value without its own case lands here, including negatives and anything
            // above 28. An unexpected type therefore tries to build a CustomChapterBinding rather
            // than failing fast. A layout without et_custom makes it log et_custom and return
            // null.
            default: {
                View rootView22 = ((Fragment) obj).requireView();
                ThemeEditText themeEditText11 = (ThemeEditText) findChildViewById(rootView22, R.id.et_custom);
                if (themeEditText11 == null) {
                    int missingId = R.id.et_custom;
                    AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                } else {
                    // Written in full because the simple name ImageButton in this file means
                    // android.widget.ImageButton, which is imported for the search bar case. The
                    // view at iv_off must be an instance of this class or the cast throws
                    // ClassCastException before any log line.
                    io.legado.app.ui.widget.image.ImageButton imageButton4 = (io.legado.app.ui.widget.image.ImageButton) findChildViewById(rootView22, R.id.iv_off);
                    if (imageButton4 == null) {
                        int missingId = R.id.iv_off;
                        AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                    } else {
                        LinearLayout linearLayout30 = (LinearLayout) findChildViewById(rootView22, R.id.ll_custom_input);
                        if (linearLayout30 == null) {
                            int missingId = R.id.ll_custom_input;
                            AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                        } else {
                            // Thirteen TextViews follow, chapter ones first and time ones last. A
                            // layout missing tv_chapter_p2 and tv_time_p1 reports tv_chapter_p2
                            // only.
                            TextView textView40 = (TextView) findChildViewById(rootView22, R.id.tv_chapter_custom);
                            if (textView40 == null) {
                                int missingId = R.id.tv_chapter_custom;
                                AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                            } else {
                                TextView textView41 = (TextView) findChildViewById(rootView22, R.id.tv_chapter_label);
                                if (textView41 == null) {
                                    int missingId = R.id.tv_chapter_label;
                                    AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                } else {
                                    TextView textView42 = (TextView) findChildViewById(rootView22, R.id.tv_chapter_p1);
                                    if (textView42 == null) {
                                        int missingId = R.id.tv_chapter_p1;
                                        AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                    } else {
                                        TextView textView43 = (TextView) findChildViewById(rootView22, R.id.tv_chapter_p2);
                                        if (textView43 == null) {
                                            int missingId = R.id.tv_chapter_p2;
                                            AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                        } else {
                                            TextView textView44 = (TextView) findChildViewById(rootView22, R.id.tv_chapter_p3);
                                            if (textView44 == null) {
                                                int missingId = R.id.tv_chapter_p3;
                                                AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                            } else {
                                                TextView textView45 = (TextView) findChildViewById(rootView22, R.id.tv_chapter_p4);
                                                if (textView45 == null) {
                                                    int missingId = R.id.tv_chapter_p4;
                                                    AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                                } else {
                                                    TextView textView46 = (TextView) findChildViewById(rootView22, R.id.tv_custom_ok);
                                                    if (textView46 == null) {
                                                        int missingId = R.id.tv_custom_ok;
                                                        AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                                    } else {
                                                        TextView textView47 = (TextView) findChildViewById(rootView22, R.id.tv_status);
                                                        if (textView47 == null) {
                                                            int missingId = R.id.tv_status;
                                                            AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                                        } else {
                                                            TextView textView48 = (TextView) findChildViewById(rootView22, R.id.tv_time_custom);
                                                            if (textView48 == null) {
                                                                int missingId = R.id.tv_time_custom;
                                                                AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                                            } else {
                                                                TextView textView49 = (TextView) findChildViewById(rootView22, R.id.tv_time_p1);
                                                                if (textView49 == null) {
                                                                    int missingId = R.id.tv_time_p1;
                                                                    AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                                                } else {
                                                                    TextView textView50 = (TextView) findChildViewById(rootView22, R.id.tv_time_p2);
                                                                    if (textView50 == null) {
                                                                        int missingId = R.id.tv_time_p2;
                                                                        AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                                                    } else {
                                                                        TextView textView51 = (TextView) findChildViewById(rootView22, R.id.tv_time_p3);
                                                                        if (textView51 == null) {
                                                                            int missingId = R.id.tv_time_p3;
                                                                            AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                                                        } else {
                                                                            TextView textView52 = (TextView) findChildViewById(rootView22, R.id.tv_time_p4);
                                                                            if (textView52 == null) {
                                                                                int missingId = R.id.tv_time_p4;
                                                                                AppLog.logError("Missing required view with ID: " + rootView22.getResources().getResourceName(missingId));
                                                                            } else {
                                                                                // The root must be a NestedScrollView. As in the
                                                                                // other cases, this cast runs only after all sixteen
                                                                                // lookups succeed.
                                                                                obj2 = new CustomChapterBinding((NestedScrollView) rootView22, themeEditText11, imageButton4, linearLayout30, textView40, textView41, textView42, textView43, textView44, textView45, textView46, textView47, textView48, textView49, textView50, textView51, textView52);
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
                return obj2;
            }
        }
    }
}
