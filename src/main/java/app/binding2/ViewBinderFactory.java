/*
 * Builds a typed view-binding object from a Fragment's inflated view, and the integer type fixed
 * at construction chooses which layout is bound. invoke switches on that type. Most branches call
 * requireView, search below the root for each required child id in a fixed order with
 * findChildViewById, and stop at the first null, passing that id's resource name to
 * AppLog.logError. When nothing is missing, they cast the root to its expected container class and
 * pass the root and the found children to a binding constructor. Seven types hand the Fragment to
 * BindingCreators.create, and type 24 goes through the helper bindTipConfig. The only state is the
 * final type, so nothing is cached between calls, and every view-searching branch must run after
 * the Fragment has a view.
 */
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
 * Implements the raw Kotlin Function1 interface, so an instance can be passed wherever a
 * one-argument Kotlin function is expected. Because the interface is raw, invoke takes and returns
 * plain Object. A caller must cast the result to the binding class that its chosen type produces,
 * and a null result has to be handled before any binding field is used.
 */
public final class ViewBinderFactory implements Function1 {
    /**
     * Chooses the branch that invoke runs. The values 0 through 28 each have an explicit case.
     * Every other int, negative values included, falls to the default branch and is bound as a
     * CustomChapterBinding. The field is final and set only in the constructor, so one instance
     * always builds the same kind of binding on every call.
     */
    public final int type;

    /**
     * Accepts any int without a range check. An unknown type is not rejected here, and its only
     * effect appears later, when invoke sends it to the default branch.
     */
    public ViewBinderFactory(int type) {
        this.type = type;
    }

    // Each lookup records its id first, so a failed lookup leaves the missing id behind for the error message.
    private final Object bindTipConfig(Object fragment) {
        // Builds the TipConfigBinding for type 24. requireView throws IllegalStateException when
        // the Fragment has no view yet, so in that state nothing is searched and nothing is
        // logged. The exception reaches invoke's caller instead of producing a null result.
        View rootView = ((Fragment) fragment).requireView();
        // missingId starts on the first id of the chain. If dsb_tip_text_size is itself absent,
        // the log names it without any further assignment, because the first if is skipped at
        // once.
        int missingId = R.id.dsb_tip_text_size;
        // findChildViewById returns null when no view below the root carries the id, and that null
        // is what ends the chain. A view that is found but has a different class is not treated as
        // missing: the cast throws ClassCastException and no log is written.
        DetailSeekBar dsbTipTextSize = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_tip_text_size);
        if (dsbTipTextSize != null) {
            missingId = R.id.dsb_title_bottom;
            // Worked trace: dsb_tip_text_size is found, so missingId is moved to dsb_title_bottom
            // before this lookup. If that view is absent, this if fails, every enclosing block is
            // skipped, and control drops straight to the single log with missingId still naming
            // dsb_title_bottom.
            DetailSeekBar dsbTitleBottom = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_bottom);
            if (dsbTitleBottom != null) {
                missingId = R.id.dsb_title_line_spacing;
                // The seven DetailSeekBars are searched first, in the order tip text size, title
                // bottom, title line spacing, title number size, title number spacing, title size
                // and title top. When several are missing, only the earliest one in this order is
                // reported.
                DetailSeekBar dsbTitleLineSpacing = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_line_spacing);
                if (dsbTitleLineSpacing != null) {
                    missingId = R.id.dsb_title_number_size;
                    DetailSeekBar dsbTitleNumberSize = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_number_size);
                    if (dsbTitleNumberSize != null) {
                    missingId = R.id.dsb_title_number_spacing;
                    // Each step updates missingId before its lookup, never after. Reversing those
                    // two statements would make a failed lookup report the id of the previous,
                    // successful step.
                    DetailSeekBar dsbTitleNumberSpacing = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_number_spacing);
                    if (dsbTitleNumberSpacing != null) {
                    missingId = R.id.dsb_title_size;
                    DetailSeekBar dsbTitleSize = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_size);
                    if (dsbTitleSize != null) {
                    missingId = R.id.dsb_title_top;
                    DetailSeekBar dsbTitleTop = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_title_top);
                    if (dsbTitleTop != null) {
                    missingId = R.id.ll_footer_left;
                    // From here the footer and header rows are required in left, middle, right,
                    // show order. Footers come before headers, so if ll_footer_show and
                    // ll_header_left are both missing, only ll_footer_show appears in the log.
                    LinearLayout llFooterLeft = (LinearLayout) findChildViewById(rootView, R.id.ll_footer_left);
                    if (llFooterLeft != null) {
                    missingId = R.id.ll_footer_middle;
                    LinearLayout llFooterMiddle = (LinearLayout) findChildViewById(rootView, R.id.ll_footer_middle);
                    if (llFooterMiddle != null) {
                    missingId = R.id.ll_footer_right;
                    LinearLayout llFooterRight = (LinearLayout) findChildViewById(rootView, R.id.ll_footer_right);
                    if (llFooterRight != null) {
                    missingId = R.id.ll_footer_show;
                    LinearLayout llFooterShow = (LinearLayout) findChildViewById(rootView, R.id.ll_footer_show);
                    if (llFooterShow != null) {
                    missingId = R.id.ll_header_left;
                    // The header row lookups follow the same left, middle, right, show order as
                    // the footer rows. That order, not the layout's visual order, decides which id
                    // is reported first.
                    LinearLayout llHeaderLeft = (LinearLayout) findChildViewById(rootView, R.id.ll_header_left);
                    if (llHeaderLeft != null) {
                    missingId = R.id.ll_header_middle;
                    LinearLayout llHeaderMiddle = (LinearLayout) findChildViewById(rootView, R.id.ll_header_middle);
                    if (llHeaderMiddle != null) {
                    missingId = R.id.ll_header_right;
                    LinearLayout llHeaderRight = (LinearLayout) findChildViewById(rootView, R.id.ll_header_right);
                    if (llHeaderRight != null) {
                    missingId = R.id.ll_header_show;
                    LinearLayout llHeaderShow = (LinearLayout) findChildViewById(rootView, R.id.ll_header_show);
                    if (llHeaderShow != null) {
                    missingId = R.id.ll_tip_color;
                    // Next come the colour, font and numbering rows: tip colour, tip divider
                    // colour, title colour, title font, title font weight, title number colour and
                    // title number style.
                    LinearLayout llTipColor = (LinearLayout) findChildViewById(rootView, R.id.ll_tip_color);
                    if (llTipColor != null) {
                    missingId = R.id.ll_tip_divider_color;
                    LinearLayout llTipDividerColor = (LinearLayout) findChildViewById(rootView, R.id.ll_tip_divider_color);
                    if (llTipDividerColor != null) {
                    missingId = R.id.ll_title_color;
                    LinearLayout llTitleColor = (LinearLayout) findChildViewById(rootView, R.id.ll_title_color);
                    if (llTitleColor != null) {
                    missingId = R.id.ll_title_font;
                    LinearLayout llTitleFont = (LinearLayout) findChildViewById(rootView, R.id.ll_title_font);
                    if (llTitleFont != null) {
                    missingId = R.id.ll_title_font_weight;
                    LinearLayout llTitleFontWeight = (LinearLayout) findChildViewById(rootView, R.id.ll_title_font_weight);
                    if (llTitleFontWeight != null) {
                    missingId = R.id.ll_title_number_color;
                    LinearLayout llTitleNumberColor = (LinearLayout) findChildViewById(rootView, R.id.ll_title_number_color);
                    if (llTitleNumberColor != null) {
                    missingId = R.id.ll_title_number_style;
                    LinearLayout llTitleNumberStyle = (LinearLayout) findChildViewById(rootView, R.id.ll_title_number_style);
                    if (llTitleNumberStyle != null) {
                    missingId = R.id.rb_title_mode1;
                    // rb_title_mode1 through rb_title_mode4 are presence checks. Each one updates
                    // missingId and ends the chain when it is absent, just like the stored views.
                    // Mode 1 is checked first, so it is reported when all four are missing.
                    if ((RadioButton) findChildViewById(rootView, R.id.rb_title_mode1) != null) {
                    missingId = R.id.rb_title_mode2;
                    if ((RadioButton) findChildViewById(rootView, R.id.rb_title_mode2) != null) {
                    missingId = R.id.rb_title_mode3;
                    if ((RadioButton) findChildViewById(rootView, R.id.rb_title_mode3) != null) {
                    missingId = R.id.rb_title_mode4;
                    if ((RadioButton) findChildViewById(rootView, R.id.rb_title_mode4) != null) {
                    missingId = R.id.rg_title_mode;
                    // rg_title_mode is searched only after all four mode buttons are found, so a
                    // layout that lacks the buttons never reaches this lookup.
                    RadioGroup rgTitleMode = (RadioGroup) findChildViewById(rootView, R.id.rg_title_mode);
                    if (rgTitleMode != null) {
                    missingId = R.id.sw_split_chapter_title;
                    // sw_split_chapter_title is cast to ThemeSwitch. The cast succeeds for any
                    // subclass of ThemeSwitch and throws for any other class registered under this
                    // id.
                    ThemeSwitch swSplitChapterTitle = (ThemeSwitch) findChildViewById(rootView, R.id.sw_split_chapter_title);
                    if (swSplitChapterTitle != null) {
                    missingId = R.id.tv_footer_left;
                    // The TextView section mirrors the row section: footer left, middle, right and
                    // show, then header left and middle. Casting to TextView accepts any TextView
                    // subclass.
                    TextView tvFooterLeft = (TextView) findChildViewById(rootView, R.id.tv_footer_left);
                    if (tvFooterLeft != null) {
                    missingId = R.id.tv_footer_middle;
                    TextView tvFooterMiddle = (TextView) findChildViewById(rootView, R.id.tv_footer_middle);
                    if (tvFooterMiddle != null) {
                    missingId = R.id.tv_footer_right;
                    TextView tvFooterRight = (TextView) findChildViewById(rootView, R.id.tv_footer_right);
                    if (tvFooterRight != null) {
                    missingId = R.id.tv_footer_show;
                    TextView tvFooterShow = (TextView) findChildViewById(rootView, R.id.tv_footer_show);
                    if (tvFooterShow != null) {
                    missingId = R.id.tv_header_left;
                    TextView tvHeaderLeft = (TextView) findChildViewById(rootView, R.id.tv_header_left);
                    if (tvHeaderLeft != null) {
                    missingId = R.id.tv_header_middle;
                    TextView tvHeaderMiddle = (TextView) findChildViewById(rootView, R.id.tv_header_middle);
                    if (tvHeaderMiddle != null) {
                    missingId = R.id.tv_header_padding;
                    // tv_header_padding is a presence check placed between tv_header_middle and
                    // tv_header_right, and it is cast to AccentTextView rather than plain
                    // TextView. A padding view of another class throws ClassCastException here.
                    if ((AccentTextView) findChildViewById(rootView, R.id.tv_header_padding) != null) {
                    missingId = R.id.tv_header_right;
                    TextView tvHeaderRight = (TextView) findChildViewById(rootView, R.id.tv_header_right);
                    if (tvHeaderRight != null) {
                    missingId = R.id.tv_header_show;
                    TextView tvHeaderShow = (TextView) findChildViewById(rootView, R.id.tv_header_show);
                    if (tvHeaderShow != null) {
                    missingId = R.id.tv_tip_color;
                    // The last group checks the tip colour, tip divider colour, title colour,
                    // title font, title font weight and title number colour labels, in that order.
                    TextView tvTipColor = (TextView) findChildViewById(rootView, R.id.tv_tip_color);
                    if (tvTipColor != null) {
                    missingId = R.id.tv_tip_divider_color;
                    TextView tvTipDividerColor = (TextView) findChildViewById(rootView, R.id.tv_tip_divider_color);
                    if (tvTipDividerColor != null) {
                    missingId = R.id.tv_title_color;
                    TextView tvTitleColor = (TextView) findChildViewById(rootView, R.id.tv_title_color);
                    if (tvTitleColor != null) {
                    missingId = R.id.tv_title_font;
                    TextView tvTitleFont = (TextView) findChildViewById(rootView, R.id.tv_title_font);
                    if (tvTitleFont != null) {
                    missingId = R.id.tv_title_font_weight;
                    TextView tvTitleFontWeight = (TextView) findChildViewById(rootView, R.id.tv_title_font_weight);
                    if (tvTitleFontWeight != null) {
                    missingId = R.id.tv_title_number_color;
                    // tv_title_number_color is the final requirement. Its absence is the latest
                    // point at which the chain can still fail, and this case leaves every earlier
                    // view found but unused.
                    TextView tvTitleNumberColor = (TextView) findChildViewById(rootView, R.id.tv_title_number_color);
                    if (tvTitleNumberColor != null) {
                        // The root is cast to NestedScrollView only after every child is found. A
                        // root of another class therefore throws ClassCastException here, even
                        // though all lookups succeeded, and no log is written for it. The
                        // constructor receives the children in the same order the code searched
                        // for them.
                        return new TipConfigBinding((NestedScrollView) rootView, dsbTipTextSize, dsbTitleBottom, dsbTitleLineSpacing, dsbTitleNumberSize, dsbTitleNumberSpacing, dsbTitleSize, dsbTitleTop, llFooterLeft, llFooterMiddle, llFooterRight, llFooterShow, llHeaderLeft, llHeaderMiddle, llHeaderRight, llHeaderShow, llTipColor, llTipDividerColor, llTitleColor, llTitleFont, llTitleFontWeight, llTitleNumberColor, llTitleNumberStyle, rgTitleMode, swSplitChapterTitle, tvFooterLeft, tvFooterMiddle, tvFooterRight, tvFooterShow, tvHeaderLeft, tvHeaderMiddle, tvHeaderRight, tvHeaderShow, tvTipColor, tvTipDividerColor, tvTitleColor, tvTitleFont, tvTitleFontWeight, tvTitleNumberColor);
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
        // Reached only when some lookup returned null, and missingId then holds that step's id.
        // getResourceName turns the int into its resource name, so the message carries a readable
        // name instead of a number.
        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
        // The null travels back through invoke unchanged, because the type 24 branch returns this
        // helper's result directly.
        return null;
    }

    /**
     * Entry point required by Function1. The argument is cast to Fragment, so a non-Fragment
     * argument throws ClassCastException. All branches except the seven BindingCreators.create
     * ones call requireView, either directly or through bindTipConfig. The result is a binding
     * instance, or null after one logged missing id, or whatever BindingCreators.create returns.
     */
    @Override
    public final Object invoke(Object fragment) {
        Object binding;
        // Every explicit case either assigns binding once, after all of its lookups succeed, or
        // returns directly. A failed case falls through to its own return, so the caller gets null
        // after exactly one logged id.
        binding = null;
        // No case falls into the next one: every block ends in a return. A new case has to end the
        // same way, or control would run on into the following case's lookups.
        switch (this.type) {
            case 0: {
                // Type 0 needs only dsb_epaper. requireView is called in each block separately,
                // because the BindingCreators branches never touch the view.
                View rootView = ((Fragment) fragment).requireView();
                DetailSeekBar dsbEpaper = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_epaper);
                if (dsbEpaper == null) {
                    // This case and the others written in the same style log the id literal of the
                    // lookup that failed, instead of keeping a missingId variable. The logged
                    // constant is always the same one that was just searched for.
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_epaper));
                } else {
                    // The root is cast to NestedScrollView only after dsb_epaper is found. A
                    // missing seek bar is therefore logged even when the root is some other class.
                    binding = new EpaperBinding((NestedScrollView) rootView, dsbEpaper);
                }
                return binding;
            }
            case 1: {
                // Type 1 requires seven ThemeCheckBoxes, then four ThemeRadioButtons, then two
                // RadioGroups, searched in exactly that order.
                View rootView = ((Fragment) fragment).requireView();
                // cb_chapter is the first requirement. If it is absent, the log names it and none
                // of the twelve other ids is searched.
                ThemeCheckBox cbChapter = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_chapter);
                if (cbChapter == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_chapter));
                } else {
                    ThemeCheckBox cbChapterLabel = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_chapter_label);
                    if (cbChapterLabel == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_chapter_label));
                    } else {
                        ThemeCheckBox cbChapterName = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_chapter_name);
                        if (cbChapterName == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_chapter_name));
                        } else {
                            ThemeCheckBox cbPageNumber = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_page_number);
                            if (cbPageNumber == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_page_number));
                            } else {
                                ThemeCheckBox cbPageNumberLabel = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_page_number_label);
                                if (cbPageNumberLabel == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_page_number_label));
                                } else {
                                    // The two progress ratio boxes are the last of the seven check
                                    // boxes. Finding them is what lets the chain move on to the
                                    // radio buttons.
                                    ThemeCheckBox cbProgressRatio = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_progress_ratio);
                                    if (cbProgressRatio == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_progress_ratio));
                                    } else {
                                        ThemeCheckBox cbProgressRatioLabel = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_progress_ratio_label);
                                        if (cbProgressRatioLabel == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_progress_ratio_label));
                                        } else {
                                            // rb_center, rb_hide, rb_left and rb_show must all be
                                            // present before the radio groups are searched. Worked
                                            // example: with all seven check boxes found and
                                            // rb_center absent, the log names rb_center, and
                                            // rb_hide, rb_left, rb_show and both groups are never
                                            // looked up.
                                            ThemeRadioButton rbCenter = (ThemeRadioButton) findChildViewById(rootView, R.id.rb_center);
                                            if (rbCenter == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_center));
                                            } else {
                                                ThemeRadioButton rbHide = (ThemeRadioButton) findChildViewById(rootView, R.id.rb_hide);
                                                if (rbHide == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_hide));
                                                } else {
                                                    ThemeRadioButton rbLeft = (ThemeRadioButton) findChildViewById(rootView, R.id.rb_left);
                                                    if (rbLeft == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_left));
                                                    } else {
                                                        ThemeRadioButton rbShow = (ThemeRadioButton) findChildViewById(rootView, R.id.rb_show);
                                                        if (rbShow == null) {
                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_show));
                                                        } else {
                                                            // rg_footer is searched before
                                                            // rg_footer_orientation. If both are missing, only
                                                            // rg_footer is reported.
                                                            RadioGroup rgFooter = (RadioGroup) findChildViewById(rootView, R.id.rg_footer);
                                                            if (rgFooter == null) {
                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rg_footer));
                                                            } else {
                                                                RadioGroup rgFooterOrientation = (RadioGroup) findChildViewById(rootView, R.id.rg_footer_orientation);
                                                                if (rgFooterOrientation == null) {
                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rg_footer_orientation));
                                                                } else {
                                                                    // ChapterCheckBinding receives the NestedScrollView
                                                                    // root, the seven check boxes and then the two radio
                                                                    // groups, in lookup order.
                                                                    binding = new ChapterCheckBinding((NestedScrollView) rootView, cbChapter, cbChapterLabel, cbChapterName, cbPageNumber, cbPageNumberLabel, cbProgressRatio, cbProgressRatioLabel, rgFooter, rgFooterOrientation);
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
                return binding;
            }
            case 2: {
                // Type 2 has the shortest chain with a toolbar: recycler_view, then tool_bar.
                View rootView = ((Fragment) fragment).requireView();
                RecyclerView recyclerView = (RecyclerView) findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
                } else {
                    // tool_bar is searched only after recycler_view is found. When both are
                    // missing, only recycler_view is logged.
                    Toolbar toolBar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                    if (toolBar == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tool_bar));
                    } else {
                        // RecyclerBinding expects a LinearLayout root. The cast is the last step,
                        // so a wrong root class surfaces as ClassCastException only when both
                        // children exist.
                        binding = new RecyclerBinding((LinearLayout) rootView, recyclerView, toolBar);
                    }
                }
                return binding;
            }
            // Type 3 skips the per-id checks in this class. Whatever BindingCreators.create
            // returns for the Fragment is returned unchanged, so this class writes no missing-id log
            // for it.
            case 3:
                return BindingCreators.create((Fragment) fragment);
            case 4: {
                // Type 4 keeps the failing id in missingId and logs once after the chain, in the
                // style of bindTipConfig. Here missingId is assigned only on a failing branch, and
                // the compiler accepts the later log because every path that reaches it has
                // assigned the variable.
                View rootView = ((Fragment) fragment).requireView();
                int missingId;
                // Worked trace: btn_cancel and btn_ok are found but btn_style is absent. missingId
                // becomes btn_style, the nine later ids are never searched, and the single log
                // after the chain names btn_style.
                AccentTextView btnCancel = (AccentTextView) findChildViewById(rootView, R.id.btn_cancel);
                if (btnCancel == null) {
                    missingId = R.id.btn_cancel;
                } else {
                    AccentTextView btnOk = (AccentTextView) findChildViewById(rootView, R.id.btn_ok);
                    if (btnOk == null) {
                        missingId = R.id.btn_ok;
                    } else {
                        AccentTextView btnStyle = (AccentTextView) findChildViewById(rootView, R.id.btn_style);
                        if (btnStyle == null) {
                            missingId = R.id.btn_style;
                        } else {
                            // The three apply and regex check boxes are searched in the order
                            // cb_apply_to_body, cb_apply_to_title, cb_use_regex, all cast to
                            // ThemeCheckBox.
                            ThemeCheckBox cbApplyToBody = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_apply_to_body);
                            if (cbApplyToBody == null) {
                                missingId = R.id.cb_apply_to_body;
                            } else {
                                ThemeCheckBox cbApplyToTitle = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_apply_to_title);
                                if (cbApplyToTitle == null) {
                                    missingId = R.id.cb_apply_to_title;
                                } else {
                                    ThemeCheckBox cbUseRegex = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_use_regex);
                                    if (cbUseRegex == null) {
                                        missingId = R.id.cb_use_regex;
                                    } else {
                                        // The four ThemeEditText fields follow in the order
                                        // et_group, et_name, et_pattern, et_scope. A missing
                                        // et_group hides the state of the other three, since the
                                        // chain stops at the first gap.
                                        ThemeEditText etGroup = (ThemeEditText) findChildViewById(rootView, R.id.et_group);
                                        if (etGroup == null) {
                                            missingId = R.id.et_group;
                                        } else {
                                            ThemeEditText etName = (ThemeEditText) findChildViewById(rootView, R.id.et_name);
                                            if (etName == null) {
                                                missingId = R.id.et_name;
                                            } else {
                                                ThemeEditText etPattern = (ThemeEditText) findChildViewById(rootView, R.id.et_pattern);
                                                if (etPattern == null) {
                                                    missingId = R.id.et_pattern;
                                                } else {
                                                    ThemeEditText etScope = (ThemeEditText) findChildViewById(rootView, R.id.et_scope);
                                                    if (etScope == null) {
                                                        missingId = R.id.et_scope;
                                                    } else {
                                                        // tool_bar is cast to the androidx Toolbar imported
                                                        // in this file, so a platform toolbar under this id
                                                        // would throw ClassCastException here.
                                                        Toolbar toolBar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                                                        if (toolBar == null) {
                                                            missingId = R.id.tool_bar;
                                                        } else {
                                                            TextView tvStylePreview = (TextView) findChildViewById(rootView, R.id.tv_style_preview);
                                                            if (tvStylePreview == null) {
                                                                missingId = R.id.tv_style_preview;
                                                            } else {
                                                                // Success returns from deep inside the nesting, so
                                                                // the log below runs only on failure. The root must
                                                                // be a FrameLayout for the cast to succeed.
                                                                return new StylePreviewBinding((FrameLayout) rootView, btnCancel, btnOk, btnStyle, cbApplyToBody, cbApplyToTitle, cbUseRegex, etGroup, etName, etPattern, etScope, toolBar, tvStylePreview);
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
                // Every path that reaches this line set missingId exactly once, so one call covers
                // all twelve ids of this case.
                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
                // binding is still null here, because this case never assigns it. A failure returns
                // null.
                return binding;
            }
            case 5: {
                // Type 5 requires thirteen children before it builds a SearchBarBinding over a
                // ConstraintLayout root.
                View rootView = ((Fragment) fragment).requireView();
                // The three ImageButtons come first, in the order close, next, previous. Here
                // ImageButton is the android.widget class imported at the top.
                ImageButton btnCloseSearch = (ImageButton) findChildViewById(rootView, R.id.btn_close_search);
                if (btnCloseSearch == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_close_search));
                } else {
                    ImageButton btnSearchNext = (ImageButton) findChildViewById(rootView, R.id.btn_search_next);
                    if (btnSearchNext == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_search_next));
                    } else {
                        ImageButton btnSearchPrev = (ImageButton) findChildViewById(rootView, R.id.btn_search_prev);
                        if (btnSearchPrev == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_search_prev));
                        } else {
                            // content_view is cast to ThemeEditText, and it is searched before the
                            // position bar.
                            ThemeEditText contentView = (ThemeEditText) findChildViewById(rootView, R.id.content_view);
                            if (contentView == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content_view));
                            } else {
                                ThemeSeekBar positionBar = (ThemeSeekBar) findChildViewById(rootView, R.id.position_bar);
                                if (positionBar == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.position_bar));
                                } else {
                                    // position_bar_container is checked right after position_bar.
                                    // A missing container ends the chain before rl_loading is
                                    // searched.
                                    VerticalSeekBarWrapper positionBarContainer = (VerticalSeekBarWrapper) findChildViewById(rootView, R.id.position_bar_container);
                                    if (positionBarContainer == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.position_bar_container));
                                    } else {
                                        RotateLoading rlLoading = (RotateLoading) findChildViewById(rootView, R.id.rl_loading);
                                        if (rlLoading == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rl_loading));
                                        } else {
                                            LinearLayout searchBar = (LinearLayout) findChildViewById(rootView, R.id.search_bar);
                                            if (searchBar == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_bar));
                                            } else {
                                                // search_count is cast to AppCompatTextView rather
                                                // than plain TextView, so only that class or a
                                                // subclass is accepted.
                                                AppCompatTextView searchCount = (AppCompatTextView) findChildViewById(rootView, R.id.search_count);
                                                if (searchCount == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_count));
                                                } else {
                                                    ThemeEditText searchInput = (ThemeEditText) findChildViewById(rootView, R.id.search_input);
                                                    if (searchInput == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_input));
                                                    } else {
                                                        // The two AppCompatCheckBox options are searched in
                                                        // the order match case, then regex.
                                                        AppCompatCheckBox searchMatchCase = (AppCompatCheckBox) findChildViewById(rootView, R.id.search_match_case);
                                                        if (searchMatchCase == null) {
                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_match_case));
                                                        } else {
                                                            AppCompatCheckBox searchRegex = (AppCompatCheckBox) findChildViewById(rootView, R.id.search_regex);
                                                            if (searchRegex == null) {
                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_regex));
                                                            } else {
                                                                Toolbar toolBar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                                                                if (toolBar == null) {
                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tool_bar));
                                                                } else {
                                                                    // SearchBarBinding is built over the
                                                                    // ConstraintLayout root. If any of the thirteen ids
                                                                    // was absent, the case returns the untouched null.
                                                                    binding = new SearchBarBinding((ConstraintLayout) rootView, btnCloseSearch, btnSearchNext, btnSearchPrev, contentView, positionBar, rlLoading, searchBar, searchCount, searchInput, searchMatchCase, searchRegex, toolBar);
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
                return binding;
            }
            case 6:
                // BindingCreators.create receives only the Fragment, and this.type is not passed
                // along. The call cannot tell type 6 apart from the other types that make the same
                // call.
                return BindingCreators.create((Fragment) fragment);
            case 7: {
                // Type 7 uses the missingId style of type 4 over seven ids: btn_cancel,
                // btn_delete, btn_ok, edit_book_text, edit_note, tool_bar, tv_chapter_name.
                View rootView = ((Fragment) fragment).requireView();
                int missingId;
                AccentTextView btnCancel = (AccentTextView) findChildViewById(rootView, R.id.btn_cancel);
                if (btnCancel == null) {
                    missingId = R.id.btn_cancel;
                } else {
                    // btn_delete is cast to plain TextView, while its neighbours btn_cancel and
                    // btn_ok must be AccentTextView. The TextView cast accepts any TextView
                    // subclass.
                    TextView btnDelete = (TextView) findChildViewById(rootView, R.id.btn_delete);
                    if (btnDelete == null) {
                        missingId = R.id.btn_delete;
                    } else {
                        AccentTextView btnOk = (AccentTextView) findChildViewById(rootView, R.id.btn_ok);
                        if (btnOk == null) {
                            missingId = R.id.btn_ok;
                        } else {
                            ThemeEditText editBookText = (ThemeEditText) findChildViewById(rootView, R.id.edit_book_text);
                            if (editBookText == null) {
                                missingId = R.id.edit_book_text;
                            } else {
                                // edit_note is the second ThemeEditText and is searched only once
                                // edit_book_text exists.
                                ThemeEditText editNote = (ThemeEditText) findChildViewById(rootView, R.id.edit_note);
                                if (editNote == null) {
                                    missingId = R.id.edit_note;
                                } else {
                                    Toolbar toolBar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                                    if (toolBar == null) {
                                        missingId = R.id.tool_bar;
                                    } else {
                                        TextView tvChapterName = (TextView) findChildViewById(rootView, R.id.tv_chapter_name);
                                        if (tvChapterName == null) {
                                            missingId = R.id.tv_chapter_name;
                                        } else {
                                            // A full match returns at once, so binding stays null and
                                            // is returned only on the failure path after the log.
                                            return new ChapterEditBinding((FrameLayout) rootView, btnCancel, btnDelete, btnOk, editBookText, editNote, toolBar, tvChapterName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked trace: btn_cancel, btn_delete and btn_ok are found but edit_book_text is
                // absent. missingId holds edit_book_text, and this single call logs its resource
                // name.
                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
                return binding;
            }
            case 8:
                // BindingCreators.create is reached with nothing but the Fragment, so for type 8
                // this class neither inspects the view nor logs anything.
                return BindingCreators.create((Fragment) fragment);
            // Type 9 also goes straight to BindingCreators.create, with the same Fragment cast as every
            // other case.
            case 9:
                return BindingCreators.create((Fragment) fragment);
            // Shadow layout with a LinearLayout root: two AccentTextViews, then dsb_dx, dsb_dy and
            // dsb_radius.
            case 10: {
                View rootView = ((Fragment) fragment).requireView();
                // Worked trace for type 10: if btn_cancel is found and btn_ok is absent, the log
                // names btn_ok, and dsb_dx, dsb_dy and dsb_radius are never searched.
                AccentTextView btnCancel = (AccentTextView) findChildViewById(rootView, R.id.btn_cancel);
                if (btnCancel == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cancel));
                } else {
                    AccentTextView btnOk = (AccentTextView) findChildViewById(rootView, R.id.btn_ok);
                    if (btnOk == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_ok));
                    } else {
                        DetailSeekBar dsbDx = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_dx);
                        if (dsbDx == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_dx));
                        } else {
                            // dsb_dy is required only after dsb_dx exists, and dsb_radius only
                            // after both.
                            DetailSeekBar dsbDy = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_dy);
                            if (dsbDy == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_dy));
                            } else {
                                DetailSeekBar dsbRadius = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_radius);
                                if (dsbRadius == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_radius));
                                } else {
                                    // ShadowBinding receives the LinearLayout root, the two
                                    // buttons and the three seek bars in lookup order.
                                    binding = new ShadowBinding((LinearLayout) rootView, btnCancel, btnOk, dsbDx, dsbDy, dsbRadius);
                                }
                            }
                        }
                    }
                }
                return binding;
            }
            case 11: {
                // Type 11 starts with the same btn_cancel and btn_ok pair as type 10, then
                // requires dsb_distance and dsb_width instead of the shadow seek bars.
                View rootView = ((Fragment) fragment).requireView();
                AccentTextView btnCancel = (AccentTextView) findChildViewById(rootView, R.id.btn_cancel);
                if (btnCancel == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cancel));
                } else {
                    AccentTextView btnOk = (AccentTextView) findChildViewById(rootView, R.id.btn_ok);
                    if (btnOk == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_ok));
                    } else {
                        // The distance bar is searched before the width bar, so a layout missing
                        // both reports dsb_distance.
                        DetailSeekBar dsbDistance = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_distance);
                        if (dsbDistance == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_distance));
                        } else {
                            DetailSeekBar dsbWidth = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_width);
                            if (dsbWidth == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_width));
                            } else {
                                // OutlineBinding also expects a LinearLayout root, cast only after
                                // all four children are found.
                                binding = new OutlineBinding((LinearLayout) rootView, btnCancel, btnOk, dsbDistance, dsbWidth);
                            }
                        }
                    }
                }
                return binding;
            }
            case 12: {
                // Type 12 requires flexbox, rotate_loading, tool_bar and vw_bg, in that order,
                // before the binding is built.
                View rootView = ((Fragment) fragment).requireView();
                FlexboxLayout flexbox = (FlexboxLayout) findChildViewById(rootView, R.id.flexbox);
                if (flexbox == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.flexbox));
                } else {
                    // rotate_loading is cast to RotateLoading. Type 5 uses the same class under
                    // the id rl_loading.
                    RotateLoading rotateLoading = (RotateLoading) findChildViewById(rootView, R.id.rotate_loading);
                    if (rotateLoading == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rotate_loading));
                    } else {
                        Toolbar toolBar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                        if (toolBar == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tool_bar));
                        } else {
                            // vw_bg must be present and is cast to LinearLayout. Type 17 requires
                            // the same id with the same cast.
                            LinearLayout vwBg = (LinearLayout) findChildViewById(rootView, R.id.vw_bg);
                            if (vwBg == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vw_bg));
                            } else {
                                // FlexboxBinding gets a FrameLayout root together with the
                                // flexbox, the loading view and the toolbar.
                                binding = new FlexboxBinding((FrameLayout) rootView, flexbox, rotateLoading, toolBar);
                            }
                        }
                    }
                }
                return binding;
            }
            case 13: {
                // Type 13 binds a ConstraintLayout root with progress_bar, title_bar and
                // web_view_container.
                View rootView = ((Fragment) fragment).requireView();
                RefreshProgressBar progressBar = (RefreshProgressBar) findChildViewById(rootView, R.id.progress_bar);
                if (progressBar == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_bar));
                } else {
                    // title_bar is cast to TitleBar, not to the androidx Toolbar used by the other
                    // cases.
                    TitleBar titleBar = (TitleBar) findChildViewById(rootView, R.id.title_bar);
                    if (titleBar == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_bar));
                    } else {
                        // web_view_container is cast to FrameLayout, the same class type 26 uses
                        // for this id.
                        FrameLayout webViewContainer = (FrameLayout) findChildViewById(rootView, R.id.web_view_container);
                        if (webViewContainer == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.web_view_container));
                        } else {
                            binding = new WebViewBinding((ConstraintLayout) rootView, progressBar, titleBar, webViewContainer);
                        }
                    }
                }
                return binding;
            }
            case 14: {
                // Type 14 requires sixteen children in a fixed order: four AppCompatImageViews,
                // five LinearLayouts, one ThemeSeekBar, then six TextViews.
                View rootView = ((Fragment) fragment).requireView();
                // Worked trace: if iv_auto_page_stop is absent, the log names it immediately and
                // none of the fifteen later ids is searched.
                AppCompatImageView ivAutoPageStop = (AppCompatImageView) findChildViewById(rootView, R.id.iv_auto_page_stop);
                if (ivAutoPageStop == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_auto_page_stop));
                } else {
                    AppCompatImageView ivCatalog = (AppCompatImageView) findChildViewById(rootView, R.id.iv_catalog);
                    if (ivCatalog == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_catalog));
                    } else {
                        AppCompatImageView ivMainMenu = (AppCompatImageView) findChildViewById(rootView, R.id.iv_main_menu);
                        if (ivMainMenu == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_main_menu));
                        } else {
                            AppCompatImageView ivSetting = (AppCompatImageView) findChildViewById(rootView, R.id.iv_setting);
                            if (ivSetting == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_setting));
                            } else {
                                // The LinearLayout rows follow in the order auto page stop,
                                // catalog, main menu, setting, then ll_tts_SpeechRate.
                                LinearLayout llAutoPageStop = (LinearLayout) findChildViewById(rootView, R.id.ll_auto_page_stop);
                                if (llAutoPageStop == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_auto_page_stop));
                                } else {
                                    LinearLayout llCatalog = (LinearLayout) findChildViewById(rootView, R.id.ll_catalog);
                                    if (llCatalog == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_catalog));
                                    } else {
                                        LinearLayout llMainMenu = (LinearLayout) findChildViewById(rootView, R.id.ll_main_menu);
                                        if (llMainMenu == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_main_menu));
                                        } else {
                                            LinearLayout llSetting = (LinearLayout) findChildViewById(rootView, R.id.ll_setting);
                                            if (llSetting == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_setting));
                                            } else {
                                                // ll_tts_SpeechRate sits between ll_setting and
                                                // seek_auto_read in this order, and type 19 requires
                                                // the same id.
                                                LinearLayout llTtsSpeechRate = (LinearLayout) findChildViewById(rootView, R.id.ll_tts_SpeechRate);
                                                if (llTtsSpeechRate == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_tts_SpeechRate));
                                                } else {
                                                    // seek_auto_read is cast to ThemeSeekBar. A plain
                                                    // SeekBar under this id would throw
                                                    // ClassCastException rather than be logged.
                                                    ThemeSeekBar seekAutoRead = (ThemeSeekBar) findChildViewById(rootView, R.id.seek_auto_read);
                                                    if (seekAutoRead == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_auto_read));
                                                    } else {
                                                        TextView tvAutoPageStop = (TextView) findChildViewById(rootView, R.id.tv_auto_page_stop);
                                                        if (tvAutoPageStop == null) {
                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_auto_page_stop));
                                                        } else {
                                                            TextView tvCatalog = (TextView) findChildViewById(rootView, R.id.tv_catalog);
                                                            if (tvCatalog == null) {
                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog));
                                                            } else {
                                                                TextView tvMainMenu = (TextView) findChildViewById(rootView, R.id.tv_main_menu);
                                                                if (tvMainMenu == null) {
                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_main_menu));
                                                                } else {
                                                                    // tv_read_speed is searched before
                                                                    // tv_read_speed_title, and both are needed before
                                                                    // tv_setting, the final check.
                                                                    TextView tvReadSpeed = (TextView) findChildViewById(rootView, R.id.tv_read_speed);
                                                                    if (tvReadSpeed == null) {
                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_read_speed));
                                                                    } else {
                                                                        TextView tvReadSpeedTitle = (TextView) findChildViewById(rootView, R.id.tv_read_speed_title);
                                                                        if (tvReadSpeedTitle == null) {
                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_read_speed_title));
                                                                        } else {
                                                                            TextView tvSetting = (TextView) findChildViewById(rootView, R.id.tv_setting);
                                                                            if (tvSetting == null) {
                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_setting));
                                                                            } else {
                                                                                // AutoPageBinding receives the LinearLayout root and
                                                                                // the found views, cast only after the last lookup
                                                                                // succeeds.
                                                                                binding = new AutoPageBinding((LinearLayout) rootView, ivAutoPageStop, ivCatalog, ivMainMenu, ivSetting, llAutoPageStop, llCatalog, llMainMenu, llSetting, seekAutoRead, tvAutoPageStop, tvCatalog, tvMainMenu, tvReadSpeed, tvReadSpeedTitle, tvSetting);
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
                return binding;
            }
            case 15: {
                // Type 15 has one of the longest chains in this class: seek bars, image buttons, a
                // recycler, a spinner, switches, labels and two rows.
                View rootView = ((Fragment) fragment).requireView();
                // The two underline DetailSeekBars come first, in the order distance, then width.
                DetailSeekBar dsbUnderlineDistance = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_underline_distance);
                if (dsbUnderlineDistance == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_underline_distance));
                } else {
                    DetailSeekBar dsbUnderlineWidth = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_underline_width);
                    if (dsbUnderlineWidth == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_underline_width));
                    } else {
                        // The four ImageView actions are searched in the order delete, edit,
                        // export, import.
                        ImageView ivDelete = (ImageView) findChildViewById(rootView, R.id.iv_delete);
                        if (ivDelete == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_delete));
                        } else {
                            ImageView ivEdit = (ImageView) findChildViewById(rootView, R.id.iv_edit);
                            if (ivEdit == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_edit));
                            } else {
                                ImageView ivExport = (ImageView) findChildViewById(rootView, R.id.iv_export);
                                if (ivExport == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_export));
                                } else {
                                    ImageView ivImport = (ImageView) findChildViewById(rootView, R.id.iv_import);
                                    if (ivImport == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_import));
                                    } else {
                                        RecyclerView recyclerView = (RecyclerView) findChildViewById(rootView, R.id.recycler_view);
                                        if (recyclerView == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
                                        } else {
                                            // The root is cast to LinearLayout mid-chain, right
                                            // after recycler_view is found. With a root of any
                                            // other class, ClassCastException is thrown here, and
                                            // sb_bg_alpha and every later id are neither searched
                                            // nor logged.
                                            LinearLayout contentLayout = (LinearLayout) rootView;
                                            ThemeSeekBar sbBgAlpha = (ThemeSeekBar) findChildViewById(rootView, R.id.sb_bg_alpha);
                                            if (sbBgAlpha == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sb_bg_alpha));
                                            } else {
                                                // sp_underline is cast to AppCompatSpinner, so only
                                                // that class or a subclass passes.
                                                AppCompatSpinner spUnderline = (AppCompatSpinner) findChildViewById(rootView, R.id.sp_underline);
                                                if (spUnderline == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sp_underline));
                                                } else {
                                                    // Three ThemeSwitch views follow in the order dark
                                                    // status icon, underline body, underline title.
                                                    ThemeSwitch swDarkStatusIcon = (ThemeSwitch) findChildViewById(rootView, R.id.sw_dark_status_icon);
                                                    if (swDarkStatusIcon == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sw_dark_status_icon));
                                                    } else {
                                                        ThemeSwitch swUnderlineBody = (ThemeSwitch) findChildViewById(rootView, R.id.sw_underline_body);
                                                        if (swUnderlineBody == null) {
                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sw_underline_body));
                                                        } else {
                                                            ThemeSwitch swUnderlineTitle = (ThemeSwitch) findChildViewById(rootView, R.id.sw_underline_title);
                                                            if (swUnderlineTitle == null) {
                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sw_underline_title));
                                                            } else {
                                                                TextView tvBgAlpha = (TextView) findChildViewById(rootView, R.id.tv_bg_alpha);
                                                                if (tvBgAlpha == null) {
                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_bg_alpha));
                                                                } else {
                                                                    // tv_bg_color is cast to StrokeTextView while its
                                                                    // neighbours tv_bg_alpha and tv_bg_image are plain
                                                                    // TextView. Each cast must match the class the
                                                                    // layout actually uses under that id.
                                                                    StrokeTextView tvBgColor = (StrokeTextView) findChildViewById(rootView, R.id.tv_bg_color);
                                                                    if (tvBgColor == null) {
                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_bg_color));
                                                                    } else {
                                                                        TextView tvBgImage = (TextView) findChildViewById(rootView, R.id.tv_bg_image);
                                                                        if (tvBgImage == null) {
                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_bg_image));
                                                                        } else {
                                                                            TextView tvName = (TextView) findChildViewById(rootView, R.id.tv_name);
                                                                            if (tvName == null) {
                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_name));
                                                                            } else {
                                                                                TextView tvNameTitle = (TextView) findChildViewById(rootView, R.id.tv_name_title);
                                                                                if (tvNameTitle == null) {
                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_name_title));
                                                                                } else {
                                                                                    TextView tvRestore = (TextView) findChildViewById(rootView, R.id.tv_restore);
                                                                                    if (tvRestore == null) {
                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_restore));
                                                                                    } else {
                                                                                        // The three icon colour, size and svg views are all
                                                                                        // cast to StrokeTextView and are searched in that
                                                                                        // order.
                                                                                        StrokeTextView tvReviewIconColor = (StrokeTextView) findChildViewById(rootView, R.id.tv_review_icon_color);
                                                                                        if (tvReviewIconColor == null) {
                                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_review_icon_color));
                                                                                        } else {
                                                                                            StrokeTextView tvReviewIconSize = (StrokeTextView) findChildViewById(rootView, R.id.tv_review_icon_size);
                                                                                            if (tvReviewIconSize == null) {
                                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_review_icon_size));
                                                                                            } else {
                                                                                                StrokeTextView tvReviewIconSvg = (StrokeTextView) findChildViewById(rootView, R.id.tv_review_icon_svg);
                                                                                                if (tvReviewIconSvg == null) {
                                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_review_icon_svg));
                                                                                                } else {
                                                                                                    // tv_text_accent_color, tv_text_color and
                                                                                                    // tv_underline_color close the StrokeTextView group
                                                                                                    // before the two rows.
                                                                                                    StrokeTextView tvTextAccentColor = (StrokeTextView) findChildViewById(rootView, R.id.tv_text_accent_color);
                                                                                                    if (tvTextAccentColor == null) {
                                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_text_accent_color));
                                                                                                    } else {
                                                                                                        StrokeTextView tvTextColor = (StrokeTextView) findChildViewById(rootView, R.id.tv_text_color);
                                                                                                        if (tvTextColor == null) {
                                                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_text_color));
                                                                                                        } else {
                                                                                                            StrokeTextView tvUnderlineColor = (StrokeTextView) findChildViewById(rootView, R.id.tv_underline_color);
                                                                                                            if (tvUnderlineColor == null) {
                                                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_underline_color));
                                                                                                            } else {
                                                                                                                // underline_actions_row and underline_style_row are
                                                                                                                // the final two requirements, both cast to
                                                                                                                // LinearLayout.
                                                                                                                LinearLayout underlineActionsRow = (LinearLayout) findChildViewById(rootView, R.id.underline_actions_row);
                                                                                                                if (underlineActionsRow == null) {
                                                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.underline_actions_row));
                                                                                                                } else {
                                                                                                                    LinearLayout underlineStyleRow = (LinearLayout) findChildViewById(rootView, R.id.underline_style_row);
                                                                                                                    if (underlineStyleRow == null) {
                                                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.underline_style_row));
                                                                                                                    } else {
                                                                                                                        // contentLayout is the root itself, so the same
                                                                                                                        // object is passed as the binding's root and again
                                                                                                                        // after recyclerView. Both binding fields refer to
                                                                                                                        // one view.
                                                                                                                        binding = new UnderlineBinding(contentLayout, dsbUnderlineDistance, dsbUnderlineWidth, ivDelete, ivEdit, ivExport, ivImport, recyclerView, contentLayout, sbBgAlpha, spUnderline, swDarkStatusIcon, swUnderlineBody, swUnderlineTitle, tvBgAlpha, tvBgColor, tvBgImage, tvName, tvNameTitle, tvRestore, tvReviewIconColor, tvReviewIconSize, tvReviewIconSvg, tvTextAccentColor, tvTextColor, tvUnderlineColor, underlineActionsRow, underlineStyleRow);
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
                return binding;
            }
            case 16: {
                // Type 16 requires iv_close, then nine TextViews laid out as bottom, middle and
                // top rows, each searched in center, left, right order.
                View rootView = ((Fragment) fragment).requireView();
                ImageView ivClose = (ImageView) findChildViewById(rootView, R.id.iv_close);
                if (ivClose == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_close));
                } else {
                    // The root is cast right after iv_close is found. A missing iv_close is logged
                    // even for a non-LinearLayout root, but once iv_close exists, such a root
                    // throws here before any tv_ lookup.
                    LinearLayout contentLayout = (LinearLayout) rootView;
                    TextView tvBottomCenter = (TextView) findChildViewById(rootView, R.id.tv_bottom_center);
                    if (tvBottomCenter == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_bottom_center));
                    } else {
                        TextView tvBottomLeft = (TextView) findChildViewById(rootView, R.id.tv_bottom_left);
                        if (tvBottomLeft == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_bottom_left));
                        } else {
                            TextView tvBottomRight = (TextView) findChildViewById(rootView, R.id.tv_bottom_right);
                            if (tvBottomRight == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_bottom_right));
                            } else {
                                // Worked trace: with the three bottom labels found and
                                // tv_middle_center absent, the log names tv_middle_center and no
                                // top row label is searched.
                                TextView tvMiddleCenter = (TextView) findChildViewById(rootView, R.id.tv_middle_center);
                                if (tvMiddleCenter == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_middle_center));
                                } else {
                                    TextView tvMiddleLeft = (TextView) findChildViewById(rootView, R.id.tv_middle_left);
                                    if (tvMiddleLeft == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_middle_left));
                                    } else {
                                        TextView tvMiddleRight = (TextView) findChildViewById(rootView, R.id.tv_middle_right);
                                        if (tvMiddleRight == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_middle_right));
                                        } else {
                                            // The top row is searched last, so tv_top_right is the
                                            // final requirement of this case.
                                            TextView tvTopCenter = (TextView) findChildViewById(rootView, R.id.tv_top_center);
                                            if (tvTopCenter == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_top_center));
                                            } else {
                                                TextView tvTopLeft = (TextView) findChildViewById(rootView, R.id.tv_top_left);
                                                if (tvTopLeft == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_top_left));
                                                } else {
                                                    TextView tvTopRight = (TextView) findChildViewById(rootView, R.id.tv_top_right);
                                                    if (tvTopRight == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_top_right));
                                                    } else {
                                                        // contentLayout is the root, passed both as the
                                                        // binding's root and as its second layout argument,
                                                        // so those two fields hold the same object.
                                                        binding = new HeaderFooterBinding(contentLayout, ivClose, contentLayout, tvBottomCenter, tvBottomLeft, tvBottomRight, tvMiddleCenter, tvMiddleLeft, tvMiddleRight, tvTopCenter, tvTopLeft, tvTopRight);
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
                return binding;
            }
            case 17: {
                // Type 17 requires thirteen children and builds a SourceEditBinding over a
                // FrameLayout root.
                View rootView = ((Fragment) fragment).requireView();
                // cb_is_enable_cookie is the first requirement and is cast to ThemeCheckBox.
                ThemeCheckBox cbIsEnableCookie = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_is_enable_cookie);
                if (cbIsEnableCookie == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_is_enable_cookie));
                } else {
                    Toolbar toolBar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                    if (toolBar == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tool_bar));
                    } else {
                        // The CodeView fields follow in the order concurrent rate, content type,
                        // headers, jsLib, login check js, login ui, login url. The ids keep their
                        // mixed case as written.
                        CodeView tvConcurrentRate = (CodeView) findChildViewById(rootView, R.id.tv_concurrent_rate);
                        if (tvConcurrentRate == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_concurrent_rate));
                        } else {
                            CodeView tvContentType = (CodeView) findChildViewById(rootView, R.id.tv_content_type);
                            if (tvContentType == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_content_type));
                            } else {
                                CodeView tvHeaders = (CodeView) findChildViewById(rootView, R.id.tv_headers);
                                if (tvHeaders == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_headers));
                                } else {
                                    CodeView tvJsLib = (CodeView) findChildViewById(rootView, R.id.tv_jsLib);
                                    if (tvJsLib == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_jsLib));
                                    } else {
                                        CodeView tvLoginCheckJs = (CodeView) findChildViewById(rootView, R.id.tv_login_check_js);
                                        if (tvLoginCheckJs == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_login_check_js));
                                        } else {
                                            CodeView tvLoginUi = (CodeView) findChildViewById(rootView, R.id.tv_login_ui);
                                            if (tvLoginUi == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_login_ui));
                                            } else {
                                                CodeView tvLoginUrl = (CodeView) findChildViewById(rootView, R.id.tv_login_url);
                                                if (tvLoginUrl == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_login_url));
                                                } else {
                                                    // tv_name is cast to ThemeEditText here, while type
                                                    // 15 casts an id of the same name to TextView. Each
                                                    // cast applies only to the view of the layout
                                                    // inflated for that type.
                                                    ThemeEditText tvName = (ThemeEditText) findChildViewById(rootView, R.id.tv_name);
                                                    if (tvName == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_name));
                                                    } else {
                                                        ThemeEditText tvPauseDuration = (ThemeEditText) findChildViewById(rootView, R.id.tv_pause_duration);
                                                        if (tvPauseDuration == null) {
                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_pause_duration));
                                                        } else {
                                                            // tv_url is a CodeView like the earlier fields, but
                                                            // it is searched after the two ThemeEditText fields,
                                                            // so its absence is reported only when those exist.
                                                            CodeView tvUrl = (CodeView) findChildViewById(rootView, R.id.tv_url);
                                                            if (tvUrl == null) {
                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_url));
                                                            } else {
                                                                // vw_bg must be present, with the same LinearLayout
                                                                // cast that type 12 uses.
                                                                LinearLayout vwBg = (LinearLayout) findChildViewById(rootView, R.id.vw_bg);
                                                                if (vwBg == null) {
                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vw_bg));
                                                                } else {
                                                                    binding = new SourceEditBinding((FrameLayout) rootView, cbIsEnableCookie, toolBar, tvConcurrentRate, tvContentType, tvHeaders, tvJsLib, tvLoginCheckJs, tvLoginUi, tvLoginUrl, tvName, tvPauseDuration, tvUrl);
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
                return binding;
            }
            // Region layout. The root is cast to NestedScrollView after eight successful lookups.
            case 18: {
                View rootView = ((Fragment) fragment).requireView();
                // The three AppCompatButton region selectors are searched in the order body,
                // footer, header.
                AppCompatButton btnRegionBody = (AppCompatButton) findChildViewById(rootView, R.id.btn_region_body);
                if (btnRegionBody == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_region_body));
                } else {
                    AppCompatButton btnRegionFooter = (AppCompatButton) findChildViewById(rootView, R.id.btn_region_footer);
                    if (btnRegionFooter == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_region_footer));
                    } else {
                        AppCompatButton btnRegionHeader = (AppCompatButton) findChildViewById(rootView, R.id.btn_region_header);
                        if (btnRegionHeader == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_region_header));
                        } else {
                            // The four DetailSeekBar edges follow in the order bottom, left,
                            // right, top. Worked trace: if dsb_bottom is found and dsb_left is
                            // absent, dsb_left is logged and neither dsb_right nor dsb_top is
                            // searched.
                            DetailSeekBar dsbBottom = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_bottom);
                            if (dsbBottom == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_bottom));
                            } else {
                                DetailSeekBar dsbLeft = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_left);
                                if (dsbLeft == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_left));
                                } else {
                                    DetailSeekBar dsbRight = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_right);
                                    if (dsbRight == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_right));
                                    } else {
                                        DetailSeekBar dsbTop = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_top);
                                        if (dsbTop == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_top));
                                        } else {
                                            AppCompatImageView ivReset = (AppCompatImageView) findChildViewById(rootView, R.id.iv_reset);
                                            if (ivReset == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_reset));
                                            } else {
                                                // The NestedScrollView cast here runs before the
                                                // switches are searched. A root of another class
                                                // throws before sw_lock_lr and sw_show_line are
                                                // checked.
                                                NestedScrollView contentLayout = (NestedScrollView) rootView;
                                                ThemeSwitch swLockLr = (ThemeSwitch) findChildViewById(rootView, R.id.sw_lock_lr);
                                                if (swLockLr == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sw_lock_lr));
                                                } else {
                                                    // sw_show_line is the last requirement. The binding
                                                    // is assigned only when it is found.
                                                    ThemeSwitch swShowLine = (ThemeSwitch) findChildViewById(rootView, R.id.sw_show_line);
                                                    if (swShowLine == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sw_show_line));
                                                    } else {
                                                        // contentLayout is the root, passed both first
                                                        // and again after ivReset, so both
                                                        // binding fields name the same view.
                                                        binding = new RegionBinding(contentLayout, btnRegionBody, btnRegionFooter, btnRegionHeader, dsbBottom, dsbLeft, dsbRight, dsbTop, ivReset, contentLayout, swLockLr, swShowLine);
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
                return binding;
            }
            case 19: {
                // Type 19 requires thirty-two children and builds a TtsBinding over a LinearLayout
                // root.
                View rootView = ((Fragment) fragment).requireView();
                // cb_tts_follow_sys is cast to ThemeSwitch, not to a check box class, so the
                // layout must hold a ThemeSwitch or a subclass under this id.
                ThemeSwitch cbTtsFollowSys = (ThemeSwitch) findChildViewById(rootView, R.id.cb_tts_follow_sys);
                if (cbTtsFollowSys == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_tts_follow_sys));
                } else {
                    AppCompatImageView ivCatalog = (AppCompatImageView) findChildViewById(rootView, R.id.iv_catalog);
                    if (ivCatalog == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_catalog));
                    } else {
                        AppCompatImageView ivEngine = (AppCompatImageView) findChildViewById(rootView, R.id.iv_engine);
                        if (ivEngine == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_engine));
                        } else {
                            AppCompatImageView ivEngineArrow = (AppCompatImageView) findChildViewById(rootView, R.id.iv_engine_arrow);
                            if (ivEngineArrow == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_engine_arrow));
                            } else {
                                AppCompatImageView ivMainMenu = (AppCompatImageView) findChildViewById(rootView, R.id.iv_main_menu);
                                if (ivMainMenu == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_main_menu));
                                } else {
                                    // The play next, play pause and play prev views and iv_stop
                                    // are cast to ImageView, while the other icons use
                                    // AppCompatImageView. The ImageView cast accepts any ImageView
                                    // subclass.
                                    ImageView ivPlayNext = (ImageView) findChildViewById(rootView, R.id.iv_play_next);
                                    if (ivPlayNext == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_play_next));
                                    } else {
                                        ImageView ivPlayPause = (ImageView) findChildViewById(rootView, R.id.iv_play_pause);
                                        if (ivPlayPause == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_play_pause));
                                        } else {
                                            ImageView ivPlayPrev = (ImageView) findChildViewById(rootView, R.id.iv_play_prev);
                                            if (ivPlayPrev == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_play_prev));
                                            } else {
                                                AppCompatImageView ivSetting = (AppCompatImageView) findChildViewById(rootView, R.id.iv_setting);
                                                if (ivSetting == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_setting));
                                                } else {
                                                    ImageView ivStop = (ImageView) findChildViewById(rootView, R.id.iv_stop);
                                                    if (ivStop == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_stop));
                                                    } else {
                                                        AppCompatImageView ivTimer = (AppCompatImageView) findChildViewById(rootView, R.id.iv_timer);
                                                        if (ivTimer == null) {
                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_timer));
                                                        } else {
                                                            // iv_to_backstage is followed by the two speech rate
                                                            // buttons, add before reduce.
                                                            AppCompatImageView ivToBackstage = (AppCompatImageView) findChildViewById(rootView, R.id.iv_to_backstage);
                                                            if (ivToBackstage == null) {
                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_to_backstage));
                                                            } else {
                                                                AppCompatImageView ivTtsSpeechAdd = (AppCompatImageView) findChildViewById(rootView, R.id.iv_tts_speech_add);
                                                                if (ivTtsSpeechAdd == null) {
                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_tts_speech_add));
                                                                } else {
                                                                    AppCompatImageView ivTtsSpeechReduce = (AppCompatImageView) findChildViewById(rootView, R.id.iv_tts_speech_reduce);
                                                                    if (ivTtsSpeechReduce == null) {
                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_tts_speech_reduce));
                                                                    } else {
                                                                        // The LinearLayout rows follow in the order catalog,
                                                                        // engine, main menu, setting, to backstage, then the
                                                                        // speech rate row.
                                                                        LinearLayout llCatalog = (LinearLayout) findChildViewById(rootView, R.id.ll_catalog);
                                                                        if (llCatalog == null) {
                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_catalog));
                                                                        } else {
                                                                            LinearLayout llEngine = (LinearLayout) findChildViewById(rootView, R.id.ll_engine);
                                                                            if (llEngine == null) {
                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_engine));
                                                                            } else {
                                                                                LinearLayout llMainMenu = (LinearLayout) findChildViewById(rootView, R.id.ll_main_menu);
                                                                                if (llMainMenu == null) {
                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_main_menu));
                                                                                } else {
                                                                                    LinearLayout llSetting = (LinearLayout) findChildViewById(rootView, R.id.ll_setting);
                                                                                    if (llSetting == null) {
                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_setting));
                                                                                    } else {
                                                                                        LinearLayout llToBackstage = (LinearLayout) findChildViewById(rootView, R.id.ll_to_backstage);
                                                                                        if (llToBackstage == null) {
                                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_to_backstage));
                                                                                        } else {
                                                                                            // ll_tts_SpeechRate is required. A null here logs
                                                                                            // that id and ends the chain. TtsBinding gets the
                                                                                            // root in the argument slot after llToBackstage
                                                                                            // instead of this view.
                                                                                            LinearLayout llTtsSpeechRate = (LinearLayout) findChildViewById(rootView, R.id.ll_tts_SpeechRate);
                                                                                            if (llTtsSpeechRate == null) {
                                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_tts_SpeechRate));
                                                                                            } else {
                                                                                                // The root is cast to LinearLayout here, after
                                                                                                // ll_tts_SpeechRate is found and before seek_timer.
                                                                                                // A root of another class throws at this point, and
                                                                                                // no later id is searched.
                                                                                                LinearLayout contentLayout = (LinearLayout) rootView;
                                                                                                ThemeSeekBar seekTimer = (ThemeSeekBar) findChildViewById(rootView, R.id.seek_timer);
                                                                                                if (seekTimer == null) {
                                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_timer));
                                                                                                } else {
                                                                                                    // seek_tts_speechRate keeps its mixed case. It is
                                                                                                    // the second ThemeSeekBar, after seek_timer.
                                                                                                    ThemeSeekBar seekTtsSpeechRate = (ThemeSeekBar) findChildViewById(rootView, R.id.seek_tts_speechRate);
                                                                                                    if (seekTtsSpeechRate == null) {
                                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_tts_speechRate));
                                                                                                    } else {
                                                                                                        TextView tvCatalog = (TextView) findChildViewById(rootView, R.id.tv_catalog);
                                                                                                        if (tvCatalog == null) {
                                                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog));
                                                                                                        } else {
                                                                                                            TextView tvEngineName = (TextView) findChildViewById(rootView, R.id.tv_engine_name);
                                                                                                            if (tvEngineName == null) {
                                                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_engine_name));
                                                                                                            } else {
                                                                                                                TextView tvMainMenu = (TextView) findChildViewById(rootView, R.id.tv_main_menu);
                                                                                                                if (tvMainMenu == null) {
                                                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_main_menu));
                                                                                                                } else {
                                                                                                                    TextView tvNext = (TextView) findChildViewById(rootView, R.id.tv_next);
                                                                                                                    if (tvNext == null) {
                                                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_next));
                                                                                                                    } else {
                                                                                                                        // Worked trace: if tv_next is found and tv_pre is
                                                                                                                        // absent, the log names tv_pre, and tv_setting
                                                                                                                        // through tv_tts_speed_value are never searched.
                                                                                                                        TextView tvPre = (TextView) findChildViewById(rootView, R.id.tv_pre);
                                                                                                                        if (tvPre == null) {
                                                                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_pre));
                                                                                                                        } else {
                                                                                                                            TextView tvSetting = (TextView) findChildViewById(rootView, R.id.tv_setting);
                                                                                                                            if (tvSetting == null) {
                                                                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_setting));
                                                                                                                            } else {
                                                                                                                                TextView tvTimer = (TextView) findChildViewById(rootView, R.id.tv_timer);
                                                                                                                                if (tvTimer == null) {
                                                                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_timer));
                                                                                                                                } else {
                                                                                                                                    TextView tvToBackstage = (TextView) findChildViewById(rootView, R.id.tv_to_backstage);
                                                                                                                                    if (tvToBackstage == null) {
                                                                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_to_backstage));
                                                                                                                                    } else {
                                                                                                                                        TextView tvTtsSpeed = (TextView) findChildViewById(rootView, R.id.tv_tts_speed);
                                                                                                                                        if (tvTtsSpeed == null) {
                                                                                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_tts_speed));
                                                                                                                                        } else {
                                                                                                                                            // tv_tts_speed_value is the final requirement of
                                                                                                                                            // this case.
                                                                                                                                            TextView tvTtsSpeedValue = (TextView) findChildViewById(rootView, R.id.tv_tts_speed_value);
                                                                                                                                            if (tvTtsSpeedValue == null) {
                                                                                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_tts_speed_value));
                                                                                                                                            } else {
                                                                                                                                                // contentLayout is the root and is passed both
                                                                                                                                                // first and again after llToBackstage, so those two
                                                                                                                                                // arguments are one object.
                                                                                                                                                binding = new TtsBinding(contentLayout, cbTtsFollowSys, ivCatalog, ivEngine, ivEngineArrow, ivMainMenu, ivPlayNext, ivPlayPause, ivPlayPrev, ivSetting, ivStop, ivTimer, ivToBackstage, ivTtsSpeechAdd, ivTtsSpeechReduce, llCatalog, llEngine, llMainMenu, llSetting, llToBackstage, contentLayout, seekTimer, seekTtsSpeechRate, tvCatalog, tvEngineName, tvMainMenu, tvNext, tvPre, tvSetting, tvTimer, tvToBackstage, tvTtsSpeed, tvTtsSpeedValue);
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
                return binding;
            }
            case 20: {
                // Type 20 builds a PageAnimBinding and needs its children in the order check box,
                // converters, seek bars, radio buttons, group, lists and labels.
                View rootView = ((Fragment) fragment).requireView();
                // cb_share_layout is cast to SmoothCheckBox, and chinese_converter right after it
                // to ChineseConverter.
                SmoothCheckBox cbShareLayout = (SmoothCheckBox) findChildViewById(rootView, R.id.cb_share_layout);
                if (cbShareLayout == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_share_layout));
                } else {
                    ChineseConverter chineseConverter = (ChineseConverter) findChildViewById(rootView, R.id.chinese_converter);
                    if (chineseConverter == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.chinese_converter));
                    } else {
                        // The four DetailSeekBars follow in the order line size, paragraph
                        // spacing, letter spacing, text size.
                        DetailSeekBar dsbLineSize = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_line_size);
                        if (dsbLineSize == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_line_size));
                        } else {
                            DetailSeekBar dsbParagraphSpacing = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_paragraph_spacing);
                            if (dsbParagraphSpacing == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_paragraph_spacing));
                            } else {
                                DetailSeekBar dsbTextLetterSpacing = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_text_letter_spacing);
                                if (dsbTextLetterSpacing == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_text_letter_spacing));
                                } else {
                                    DetailSeekBar dsbTextSize = (DetailSeekBar) findChildViewById(rootView, R.id.dsb_text_size);
                                    if (dsbTextSize == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dsb_text_size));
                                    } else {
                                        // The five ThemeRadioNoButton options anim0, anim1, no
                                        // anim, scroll anim and simulation anim must all be
                                        // present before rg_page_anim is searched.
                                        ThemeRadioNoButton rbAnim0 = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_anim0);
                                        if (rbAnim0 == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_anim0));
                                        } else {
                                            ThemeRadioNoButton rbAnim1 = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_anim1);
                                            if (rbAnim1 == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_anim1));
                                            } else {
                                                ThemeRadioNoButton rbNoAnim = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_no_anim);
                                                if (rbNoAnim == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_no_anim));
                                                } else {
                                                    ThemeRadioNoButton rbScrollAnim = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_scroll_anim);
                                                    if (rbScrollAnim == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_scroll_anim));
                                                    } else {
                                                        ThemeRadioNoButton rbSimulationAnim = (ThemeRadioNoButton) findChildViewById(rootView, R.id.rb_simulation_anim);
                                                        if (rbSimulationAnim == null) {
                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rb_simulation_anim));
                                                        } else {
                                                            RadioGroup rgPageAnim = (RadioGroup) findChildViewById(rootView, R.id.rg_page_anim);
                                                            if (rgPageAnim == null) {
                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rg_page_anim));
                                                            } else {
                                                                // The root is cast to LinearLayout right after
                                                                // rg_page_anim is found. A root of another class
                                                                // throws before rv_style and the later ids are
                                                                // checked.
                                                                LinearLayout contentLayout = (LinearLayout) rootView;
                                                                RecyclerView rvStyle = (RecyclerView) findChildViewById(rootView, R.id.rv_style);
                                                                if (rvStyle == null) {
                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_style));
                                                                } else {
                                                                    // style_toolbar_scroll is required, cast to
                                                                    // HorizontalScrollView, and sits between rv_style
                                                                    // and text_font_weight_converter in the order.
                                                                    HorizontalScrollView styleToolbarScroll = (HorizontalScrollView) findChildViewById(rootView, R.id.style_toolbar_scroll);
                                                                    if (styleToolbarScroll == null) {
                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.style_toolbar_scroll));
                                                                    } else {
                                                                        TextFontWeightConverter textFontWeightConverter = (TextFontWeightConverter) findChildViewById(rootView, R.id.text_font_weight_converter);
                                                                        if (textFontWeightConverter == null) {
                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_font_weight_converter));
                                                                        } else {
                                                                            TextView tvBgTs = (TextView) findChildViewById(rootView, R.id.tv_bg_ts);
                                                                            if (tvBgTs == null) {
                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_bg_ts));
                                                                            } else {
                                                                                // tv_padding is cast to StrokeTextView, like the
                                                                                // later font, indent and tip labels, while tv_bg_ts,
                                                                                // tv_page_anim and tv_share_layout stay plain
                                                                                // TextView.
                                                                                StrokeTextView tvPadding = (StrokeTextView) findChildViewById(rootView, R.id.tv_padding);
                                                                                if (tvPadding == null) {
                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_padding));
                                                                                } else {
                                                                                    TextView tvPageAnim = (TextView) findChildViewById(rootView, R.id.tv_page_anim);
                                                                                    if (tvPageAnim == null) {
                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_page_anim));
                                                                                    } else {
                                                                                        TextView tvShareLayout = (TextView) findChildViewById(rootView, R.id.tv_share_layout);
                                                                                        if (tvShareLayout == null) {
                                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_share_layout));
                                                                                        } else {
                                                                                            StrokeTextView tvTextFont = (StrokeTextView) findChildViewById(rootView, R.id.tv_text_font);
                                                                                            if (tvTextFont == null) {
                                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_text_font));
                                                                                            } else {
                                                                                                StrokeTextView tvTextIndent = (StrokeTextView) findChildViewById(rootView, R.id.tv_text_indent);
                                                                                                if (tvTextIndent == null) {
                                                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_text_indent));
                                                                                                } else {
                                                                                                    StrokeTextView tvTip = (StrokeTextView) findChildViewById(rootView, R.id.tv_tip);
                                                                                                    if (tvTip == null) {
                                                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_tip));
                                                                                                    } else {
                                                                                                        // vw_bg_fg and vw_bg_fg1 are kept as plain View with
                                                                                                        // no cast, so a view of any class under these ids
                                                                                                        // passes. Only their absence ends the chain.
                                                                                                        View vwBgFg = findChildViewById(rootView, R.id.vw_bg_fg);
                                                                                                        if (vwBgFg == null) {
                                                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vw_bg_fg));
                                                                                                        } else {
                                                                                                            View vwBgFg1 = findChildViewById(rootView, R.id.vw_bg_fg1);
                                                                                                            if (vwBgFg1 == null) {
                                                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vw_bg_fg1));
                                                                                                            } else {
                                                                                                                // contentLayout is the root and is passed both
                                                                                                                // first and again after rgPageAnim, so those
                                                                                                                // binding fields refer to the same view.
                                                                                                                binding = new PageAnimBinding(contentLayout, cbShareLayout, chineseConverter, dsbLineSize, dsbParagraphSpacing, dsbTextLetterSpacing, dsbTextSize, rgPageAnim, contentLayout, rvStyle, textFontWeightConverter, tvBgTs, tvPadding, tvPageAnim, tvShareLayout, tvTextFont, tvTextIndent, tvTip, vwBgFg, vwBgFg1);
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
                return binding;
            }
            case 21:
                // Type 21 makes the same BindingCreators.create call as the other delegating
                // types, and nothing from this instance is passed except the Fragment.
                return BindingCreators.create((Fragment) fragment);
            // Type 22 returns whatever BindingCreators.create produces for the Fragment.
            case 22:
                return BindingCreators.create((Fragment) fragment);
            case 23:
                // Type 23 is the last of the seven delegating types. Its result, null or not, is
                // returned without any check.
                return BindingCreators.create((Fragment) fragment);
            case 24:
                // Type 24 is handled in bindTipConfig, which returns a TipConfigBinding or null
                // after one log. invoke returns that value unchanged.
                return bindTipConfig(fragment);
            case 25: {
                // Type 25 requires ten memo ids in the order actions, clear cancel, close,
                // content, edit save, editor, scroll, title, toolbar, updated.
                View rootView = ((Fragment) fragment).requireView();
                // The local names do not follow the ids: memo_actions goes into memoView,
                // memo_content into labelView, memo_scroll into contentView and memo_toolbar into
                // landscapeContainer. When editing, match arguments by id rather than by variable
                // name.
                LinearLayout memoView = (LinearLayout) findChildViewById(rootView, R.id.memo_actions);
                if (memoView == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_actions));
                } else {
                    // memo_clear_cancel, memo_close and memo_edit_save are cast to the platform
                    // Button. memo_editor is cast to the platform EditText rather than a theme
                    // subclass.
                    Button clearButton = (Button) findChildViewById(rootView, R.id.memo_clear_cancel);
                    if (clearButton == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_clear_cancel));
                    } else {
                        Button closeButton = (Button) findChildViewById(rootView, R.id.memo_close);
                        if (closeButton == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_close));
                        } else {
                            TextView labelView = (TextView) findChildViewById(rootView, R.id.memo_content);
                            if (labelView == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_content));
                            } else {
                                Button editButton = (Button) findChildViewById(rootView, R.id.memo_edit_save);
                                if (editButton == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_edit_save));
                                } else {
                                    EditText editText = (EditText) findChildViewById(rootView, R.id.memo_editor);
                                    if (editText == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_editor));
                                    } else {
                                        ScrollView contentView = (ScrollView) findChildViewById(rootView, R.id.memo_scroll);
                                        if (contentView == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_scroll));
                                        } else {
                                            TextView titleView = (TextView) findChildViewById(rootView, R.id.memo_title);
                                            if (titleView == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_title));
                                            } else {
                                                LinearLayout landscapeContainer = (LinearLayout) findChildViewById(rootView, R.id.memo_toolbar);
                                                if (landscapeContainer == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_toolbar));
                                                } else {
                                                    TextView updatedView = (TextView) findChildViewById(rootView, R.id.memo_updated);
                                                    if (updatedView == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.memo_updated));
                                                    } else {
                                                        // DialogBookMemoBinding receives the LinearLayout
                                                        // root and the ten views in lookup order.
                                                        binding = new DialogBookMemoBinding((LinearLayout) rootView, memoView, clearButton, closeButton, labelView, editButton, editText, contentView, titleView, landscapeContainer, updatedView);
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
                return binding;
            }
            case 26: {
                // Type 26 needs custom_web_view and then web_view_container, both cast to
                // FrameLayout.
                View rootView = ((Fragment) fragment).requireView();
                // missingId starts on the second id, so the code needs no assignment when that
                // lookup fails. Worked trace: custom_web_view found and web_view_container absent
                // leaves missingId as web_view_container. A missing custom_web_view overwrites it
                // first.
                int missingId = R.id.web_view_container;
                FrameLayout customWebView = (FrameLayout) findChildViewById(rootView, R.id.custom_web_view);
                if (customWebView == null) {
                    missingId = R.id.custom_web_view;
                } else {
                    FrameLayout webViewContainer = (FrameLayout) findChildViewById(rootView, R.id.web_view_container);
                    if (webViewContainer != null) {
                        // Success returns at once, so the log below runs only when one of the two
                        // ids was absent.
                        return new CustomWebViewBinding((FrameLayout) rootView, customWebView, webViewContainer);
                    }
                }
                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
                // Returns null directly. binding is still null at this point, so this is the same
                // value the other cases hand back on failure.
                return null;
            }
            case 27: {
                // Type 27 requires five children in the order cb_source_replacement_preview,
                // code_view, position_bar, position_bar_container, tool_bar.
                View rootView = ((Fragment) fragment).requireView();
                ThemeCheckBox cbSourceReplacementPreview = (ThemeCheckBox) findChildViewById(rootView, R.id.cb_source_replacement_preview);
                if (cbSourceReplacementPreview == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cb_source_replacement_preview));
                } else {
                    CodeView codeView = (CodeView) findChildViewById(rootView, R.id.code_view);
                    if (codeView == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.code_view));
                    } else {
                        // position_bar and position_bar_container are the same pair that type 5
                        // requires, with the same ThemeSeekBar and VerticalSeekBarWrapper casts.
                        ThemeSeekBar positionBar = (ThemeSeekBar) findChildViewById(rootView, R.id.position_bar);
                        if (positionBar == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.position_bar));
                        } else {
                            VerticalSeekBarWrapper positionBarContainer = (VerticalSeekBarWrapper) findChildViewById(rootView, R.id.position_bar_container);
                            if (positionBarContainer == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.position_bar_container));
                            } else {
                                Toolbar toolBar = (Toolbar) findChildViewById(rootView, R.id.tool_bar);
                                if (toolBar == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tool_bar));
                                } else {
                                    // CodeEditBinding expects a LinearLayout root, cast only after
                                    // the toolbar is found.
                                    binding = new CodeEditBinding((LinearLayout) rootView, cbSourceReplacementPreview, codeView, positionBar, toolBar);
                                }
                            }
                        }
                    }
                }
                return binding;
            }
            case 28: {
                // Type 28 needs only photo_view. The ConstraintLayout root cast happens only once
                // the PhotoView is found.
                View rootView = ((Fragment) fragment).requireView();
                PhotoView photoView = (PhotoView) findChildViewById(rootView, R.id.photo_view);
                if (photoView == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.photo_view));
                } else {
                    binding = new PhotoBinding((ConstraintLayout) rootView, photoView);
                }
                return binding;
            }
            default: {
                // Every type without its own case lands here, for example 29 or -1, and is bound
                // as a CustomChapterBinding over a NestedScrollView root.
                View rootView = ((Fragment) fragment).requireView();
                // et_custom is the first requirement. If it is absent, the log names it and the
                // fifteen later ids are not searched.
                ThemeEditText etCustom = (ThemeEditText) findChildViewById(rootView, R.id.et_custom);
                if (etCustom == null) {
                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_custom));
                } else {
                    // ImageButton is written out with its full package because the simple name in
                    // this file refers to the imported android.widget.ImageButton. Casting iv_off
                    // to the platform class instead would accept a different set of views.
                    io.legado.app.ui.widget.image.ImageButton ivOff = (io.legado.app.ui.widget.image.ImageButton) findChildViewById(rootView, R.id.iv_off);
                    if (ivOff == null) {
                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_off));
                    } else {
                        LinearLayout llCustomInput = (LinearLayout) findChildViewById(rootView, R.id.ll_custom_input);
                        if (llCustomInput == null) {
                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_custom_input));
                        } else {
                            TextView tvChapterCustom = (TextView) findChildViewById(rootView, R.id.tv_chapter_custom);
                            if (tvChapterCustom == null) {
                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_chapter_custom));
                            } else {
                                TextView tvChapterLabel = (TextView) findChildViewById(rootView, R.id.tv_chapter_label);
                                if (tvChapterLabel == null) {
                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_chapter_label));
                                } else {
                                    // The four chapter presets are searched from p1 to p4, after
                                    // tv_chapter_custom and tv_chapter_label.
                                    TextView tvChapterP1 = (TextView) findChildViewById(rootView, R.id.tv_chapter_p1);
                                    if (tvChapterP1 == null) {
                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_chapter_p1));
                                    } else {
                                        TextView tvChapterP2 = (TextView) findChildViewById(rootView, R.id.tv_chapter_p2);
                                        if (tvChapterP2 == null) {
                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_chapter_p2));
                                        } else {
                                            TextView tvChapterP3 = (TextView) findChildViewById(rootView, R.id.tv_chapter_p3);
                                            if (tvChapterP3 == null) {
                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_chapter_p3));
                                            } else {
                                                TextView tvChapterP4 = (TextView) findChildViewById(rootView, R.id.tv_chapter_p4);
                                                if (tvChapterP4 == null) {
                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_chapter_p4));
                                                } else {
                                                    // tv_custom_ok and tv_status separate the chapter
                                                    // presets from the time presets in the lookup order.
                                                    TextView tvCustomOk = (TextView) findChildViewById(rootView, R.id.tv_custom_ok);
                                                    if (tvCustomOk == null) {
                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_custom_ok));
                                                    } else {
                                                        TextView tvStatus = (TextView) findChildViewById(rootView, R.id.tv_status);
                                                        if (tvStatus == null) {
                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_status));
                                                        } else {
                                                            TextView tvTimeCustom = (TextView) findChildViewById(rootView, R.id.tv_time_custom);
                                                            if (tvTimeCustom == null) {
                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_custom));
                                                            } else {
                                                                // The time presets follow in order p1 to p4, after
                                                                // tv_time_custom. tv_time_p4 is the last
                                                                // requirement.
                                                                TextView tvTimeP1 = (TextView) findChildViewById(rootView, R.id.tv_time_p1);
                                                                if (tvTimeP1 == null) {
                                                                    AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_p1));
                                                                } else {
                                                                    TextView tvTimeP2 = (TextView) findChildViewById(rootView, R.id.tv_time_p2);
                                                                    if (tvTimeP2 == null) {
                                                                        AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_p2));
                                                                    } else {
                                                                        TextView tvTimeP3 = (TextView) findChildViewById(rootView, R.id.tv_time_p3);
                                                                        if (tvTimeP3 == null) {
                                                                            AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_p3));
                                                                        } else {
                                                                            TextView tvTimeP4 = (TextView) findChildViewById(rootView, R.id.tv_time_p4);
                                                                            if (tvTimeP4 == null) {
                                                                                AppLog.logError("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_p4));
                                                                            } else {
                                                                                // CustomChapterBinding receives the NestedScrollView
                                                                                // root and all sixteen children in lookup order.
                                                                                binding = new CustomChapterBinding((NestedScrollView) rootView, etCustom, ivOff, llCustomInput, tvChapterCustom, tvChapterLabel, tvChapterP1, tvChapterP2, tvChapterP3, tvChapterP4, tvCustomOk, tvStatus, tvTimeCustom, tvTimeP1, tvTimeP2, tvTimeP3, tvTimeP4);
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
                return binding;
            }
        }
    }
}
