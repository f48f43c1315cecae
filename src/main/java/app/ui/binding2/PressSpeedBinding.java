/*
 * Holds a scrolling settings panel with four check boxes, a start-full row and a press speed
 * label, all passed to the constructor, and getRoot returns the NestedScrollView around them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_press_speed. */
public final class PressSpeedBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CheckBox cbAutoPlay;
    public final CheckBox cbDefaultFloatWindow;
    public final CheckBox cbFullBottomProgress;
    public final CheckBox cbStartFull;
    /**
     * A LinearLayout kept as its own field besides cbStartFull, the check box of the same name.
     */
    public final LinearLayout ctStartFull;
    public final TextView tvPressSpeed;

    /**
     * The four CheckBox arguments share one type, so only their position keeps each bound to the
     * right field.
     */
    public PressSpeedBinding(NestedScrollView rootView, CheckBox cbAutoPlay, CheckBox cbDefaultFloatWindow, CheckBox cbFullBottomProgress, CheckBox cbStartFull, LinearLayout ctStartFull, TextView tvPressSpeed) {
        this.rootView = rootView;
        this.cbAutoPlay = cbAutoPlay;
        this.cbDefaultFloatWindow = cbDefaultFloatWindow;
        this.cbFullBottomProgress = cbFullBottomProgress;
        this.cbStartFull = cbStartFull;
        this.ctStartFull = ctStartFull;
        this.tvPressSpeed = tvPressSpeed;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
