/*
 * Gives a reading-tip and title settings panel typed access to 38 views under one
 * NestedScrollView, which getRoot returns. They fall into groups: seven seek bars for sizes and
 * spacing, fifteen LinearLayout rows, a title-mode radio group, a split-chapter-title switch and
 * fourteen TextViews. Most rows have a TextView of the same suffix, such as llFooterLeft and
 * tvFooterLeft. llTitleNumberStyle has no TextView of that suffix among the fields. The
 * constructor stores each reference once, and reading or writing the settings is left to the
 * caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeSwitch;
import io.legado.app.ui.widget.DetailSeekBar;

/** View binding of layout/fragment_tip_config. */
public final class TipConfigBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * Seven DetailSeekBar fields, from dsbTipTextSize to dsbTitleTop, are set in the same order as
     * the constructor's first seven arguments after the root.
     */
    public final DetailSeekBar dsbTipTextSize;
    public final DetailSeekBar dsbTitleBottom;
    public final DetailSeekBar dsbTitleLineSpacing;
    public final DetailSeekBar dsbTitleNumberSize;
    public final DetailSeekBar dsbTitleNumberSpacing;
    public final DetailSeekBar dsbTitleSize;
    public final DetailSeekBar dsbTitleTop;
    /**
     * Fifteen LinearLayout rows follow: four footer, four header, then tip, divider and title
     * rows.
     */
    public final LinearLayout llFooterLeft;
    public final LinearLayout llFooterMiddle;
    public final LinearLayout llFooterRight;
    public final LinearLayout llFooterShow;
    public final LinearLayout llHeaderLeft;
    public final LinearLayout llHeaderMiddle;
    public final LinearLayout llHeaderRight;
    public final LinearLayout llHeaderShow;
    public final LinearLayout llTipColor;
    public final LinearLayout llTipDividerColor;
    public final LinearLayout llTitleColor;
    public final LinearLayout llTitleFont;
    public final LinearLayout llTitleFontWeight;
    public final LinearLayout llTitleNumberColor;
    public final LinearLayout llTitleNumberStyle;
    public final RadioGroup rgTitleMode;
    public final ThemeSwitch swSplitChapterTitle;
    /**
     * Fourteen TextViews, each sharing its suffix with a LinearLayout row above.
     */
    public final TextView tvFooterLeft;
    public final TextView tvFooterMiddle;
    public final TextView tvFooterRight;
    public final TextView tvFooterShow;
    public final TextView tvHeaderLeft;
    public final TextView tvHeaderMiddle;
    public final TextView tvHeaderRight;
    public final TextView tvHeaderShow;
    public final TextView tvTipColor;
    public final TextView tvTipDividerColor;
    public final TextView tvTitleColor;
    public final TextView tvTitleFont;
    public final TextView tvTitleFontWeight;
    public final TextView tvTitleNumberColor;

    /**
     * Takes 39 positional arguments: the root plus 7 + 15 + 1 + 1 + 14 views. Runs of one type are
     * long, so a single shifted argument, for example tvHeaderLeft given where tvFooterShow goes,
     * compiles and binds every field after it to the wrong view.
     */
    public TipConfigBinding(NestedScrollView rootView, DetailSeekBar dsbTipTextSize, DetailSeekBar dsbTitleBottom, DetailSeekBar dsbTitleLineSpacing, DetailSeekBar dsbTitleNumberSize, DetailSeekBar dsbTitleNumberSpacing, DetailSeekBar dsbTitleSize, DetailSeekBar dsbTitleTop, LinearLayout llFooterLeft, LinearLayout llFooterMiddle, LinearLayout llFooterRight, LinearLayout llFooterShow, LinearLayout llHeaderLeft, LinearLayout llHeaderMiddle, LinearLayout llHeaderRight, LinearLayout llHeaderShow, LinearLayout llTipColor, LinearLayout llTipDividerColor, LinearLayout llTitleColor, LinearLayout llTitleFont, LinearLayout llTitleFontWeight, LinearLayout llTitleNumberColor, LinearLayout llTitleNumberStyle, RadioGroup rgTitleMode, ThemeSwitch swSplitChapterTitle, TextView tvFooterLeft, TextView tvFooterMiddle, TextView tvFooterRight, TextView tvFooterShow, TextView tvHeaderLeft, TextView tvHeaderMiddle, TextView tvHeaderRight, TextView tvHeaderShow, TextView tvTipColor, TextView tvTipDividerColor, TextView tvTitleColor, TextView tvTitleFont, TextView tvTitleFontWeight, TextView tvTitleNumberColor) {
        this.rootView = rootView;
        this.dsbTipTextSize = dsbTipTextSize;
        this.dsbTitleBottom = dsbTitleBottom;
        this.dsbTitleLineSpacing = dsbTitleLineSpacing;
        this.dsbTitleNumberSize = dsbTitleNumberSize;
        this.dsbTitleNumberSpacing = dsbTitleNumberSpacing;
        this.dsbTitleSize = dsbTitleSize;
        this.dsbTitleTop = dsbTitleTop;
        this.llFooterLeft = llFooterLeft;
        this.llFooterMiddle = llFooterMiddle;
        this.llFooterRight = llFooterRight;
        this.llFooterShow = llFooterShow;
        this.llHeaderLeft = llHeaderLeft;
        this.llHeaderMiddle = llHeaderMiddle;
        this.llHeaderRight = llHeaderRight;
        this.llHeaderShow = llHeaderShow;
        this.llTipColor = llTipColor;
        this.llTipDividerColor = llTipDividerColor;
        this.llTitleColor = llTitleColor;
        this.llTitleFont = llTitleFont;
        this.llTitleFontWeight = llTitleFontWeight;
        this.llTitleNumberColor = llTitleNumberColor;
        this.llTitleNumberStyle = llTitleNumberStyle;
        this.rgTitleMode = rgTitleMode;
        this.swSplitChapterTitle = swSplitChapterTitle;
        this.tvFooterLeft = tvFooterLeft;
        this.tvFooterMiddle = tvFooterMiddle;
        this.tvFooterRight = tvFooterRight;
        this.tvFooterShow = tvFooterShow;
        this.tvHeaderLeft = tvHeaderLeft;
        this.tvHeaderMiddle = tvHeaderMiddle;
        this.tvHeaderRight = tvHeaderRight;
        this.tvHeaderShow = tvHeaderShow;
        this.tvTipColor = tvTipColor;
        this.tvTipDividerColor = tvTipDividerColor;
        this.tvTitleColor = tvTitleColor;
        this.tvTitleFont = tvTitleFont;
        this.tvTitleFontWeight = tvTitleFontWeight;
        this.tvTitleNumberColor = tvTitleNumberColor;
    }

    /**
     * Returns the NestedScrollView passed first, not any of the grouped rows.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
