/*
 * Holds a reading style panel of nineteen views under one root: text size and spacing seek bars, a
 * page animation radio group, a style list, font, weight, indent and padding controls, a
 * share-layout check box and two background views. Every view is passed to the constructor in a
 * fixed order, and getRoot returns the outer LinearLayout; the binding reads and writes no setting
 * itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.book.read.config.ChineseConverter;
import io.legado.app.ui.book.read.config.TextFontWeightConverter;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.checkbox.SmoothCheckBox;
import io.legado.app.ui.widget.text.StrokeTextView;

/** View binding of layout/fragment_page_anim. */
public final class PageAnimBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SmoothCheckBox cbShareLayout;
    public final ChineseConverter chineseConverter;
    public final DetailSeekBar dsbLineSize;
    public final DetailSeekBar dsbParagraphSpacing;
    public final DetailSeekBar dsbTextLetterSpacing;
    public final DetailSeekBar dsbTextSize;
    /**
     * A RadioGroup keeps at most one of its buttons checked, so the page animation choice is
     * exclusive within it.
     */
    public final RadioGroup rgPageAnim;
    /**
     * An inner LinearLayout, distinct from rootView, which is what getRoot returns.
     */
    public final LinearLayout contentLayout;
    public final RecyclerView rvStyle;
    public final TextFontWeightConverter textFontWeightConverter;
    public final TextView tvBgTs;
    public final StrokeTextView tvPadding;
    public final TextView tvPageAnim;
    public final TextView tvShareLayout;
    public final StrokeTextView tvTextFont;
    public final StrokeTextView tvTextIndent;
    public final StrokeTextView tvTip;
    /**
     * vwBgFg and vwBgFg1 are typed only as View, so only View methods are reachable on them
     * without a cast.
     */
    public final View vwBgFg;
    public final View vwBgFg1;

    /**
     * Twenty arguments, many of one type, such as four DetailSeekBars and four StrokeTextViews; a
     * swapped pair still compiles, so match names to positions when editing.
     */
    public PageAnimBinding(LinearLayout rootView, SmoothCheckBox cbShareLayout, ChineseConverter chineseConverter, DetailSeekBar dsbLineSize, DetailSeekBar dsbParagraphSpacing, DetailSeekBar dsbTextLetterSpacing, DetailSeekBar dsbTextSize, RadioGroup rgPageAnim, LinearLayout contentLayout, RecyclerView rvStyle, TextFontWeightConverter textFontWeightConverter, TextView tvBgTs, StrokeTextView tvPadding, TextView tvPageAnim, TextView tvShareLayout, StrokeTextView tvTextFont, StrokeTextView tvTextIndent, StrokeTextView tvTip, View vwBgFg, View vwBgFg1) {
        this.rootView = rootView;
        this.cbShareLayout = cbShareLayout;
        this.chineseConverter = chineseConverter;
        this.dsbLineSize = dsbLineSize;
        this.dsbParagraphSpacing = dsbParagraphSpacing;
        this.dsbTextLetterSpacing = dsbTextLetterSpacing;
        this.dsbTextSize = dsbTextSize;
        this.rgPageAnim = rgPageAnim;
        this.contentLayout = contentLayout;
        this.rvStyle = rvStyle;
        this.textFontWeightConverter = textFontWeightConverter;
        this.tvBgTs = tvBgTs;
        this.tvPadding = tvPadding;
        this.tvPageAnim = tvPageAnim;
        this.tvShareLayout = tvShareLayout;
        this.tvTextFont = tvTextFont;
        this.tvTextIndent = tvTextIndent;
        this.tvTip = tvTip;
        this.vwBgFg = vwBgFg;
        this.vwBgFg1 = vwBgFg1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
