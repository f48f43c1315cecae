/*
 * Holds the views of a scrolling highlight style panel: a reserve-text-space check box, a flexbox
 * of presets, a channel list, a font row and four value labels. The caller supplies each view to
 * the constructor, and getRoot returns the NestedScrollView that wraps them, which is the view a
 * host attaches or measures.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import io.legado.app.lib.theme.view.ThemeCheckBox;

/** The views of the highlight style panel (dialog_highlight_style). */
public final class DialogHighlightStyleBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ThemeCheckBox cbHighlightReserveTextSpace;
    /**
     * FlexboxLayout wraps its children onto new lines when a line fills, so any number of presets
     * added here stays within the panel width.
     */
    public final FlexboxLayout flPresets;
    /**
     * This binding adds no rows to it; any rows it shows come from other code.
     */
    public final LinearLayout llChannels;
    public final LinearLayout llHighlightFont;
    public final TextView tvHighlightFontSize;
    public final TextView tvHighlightFontValue;
    public final TextView tvHighlightHorizontalPadding;
    public final TextView tvHighlightLetterSpacing;

    public DialogHighlightStyleBinding(NestedScrollView rootView, ThemeCheckBox cbHighlightReserveTextSpace,
            FlexboxLayout flPresets, LinearLayout llChannels, LinearLayout llHighlightFont, TextView tvHighlightFontSize,
            TextView tvHighlightFontValue, TextView tvHighlightHorizontalPadding, TextView tvHighlightLetterSpacing) {
        this.rootView = rootView;
        this.cbHighlightReserveTextSpace = cbHighlightReserveTextSpace;
        this.flPresets = flPresets;
        this.llChannels = llChannels;
        this.llHighlightFont = llHighlightFont;
        this.tvHighlightFontSize = tvHighlightFontSize;
        this.tvHighlightFontValue = tvHighlightFontValue;
        this.tvHighlightHorizontalPadding = tvHighlightHorizontalPadding;
        this.tvHighlightLetterSpacing = tvHighlightLetterSpacing;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
