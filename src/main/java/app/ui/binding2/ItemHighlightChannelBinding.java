/*
 * Holds one highlight channel row, made of a check box, two labels and a swatch pair, and getRoot
 * returns the row's LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of a highlight channel row (item_highlight_channel). */
public final class ItemHighlightChannelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbChannel;
    public final TextView tvExtra;
    public final TextView tvTune;
    public final FrameLayout vSwatch;
    /**
     * Typed only as View, so only View methods such as setBackgroundColor are reachable on it
     * without a cast, unlike vSwatch, which is typed FrameLayout.
     */
    public final View vSwatchColor;

    /**
     * Views are stored as given; nothing is looked up.
     */
    public ItemHighlightChannelBinding(LinearLayout rootView, CheckBox cbChannel, TextView tvExtra, TextView tvTune,
            FrameLayout vSwatch, View vSwatchColor) {
        this.rootView = rootView;
        this.cbChannel = cbChannel;
        this.tvExtra = tvExtra;
        this.tvTune = tvTune;
        this.vSwatch = vSwatch;
        this.vSwatchColor = vSwatchColor;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
