/*
 * Holds two DetailSeekBars, dsbWidth and dsbDistance, plus cancel and OK buttons, and getRoot
 * returns their LinearLayout parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_outline. */
public final class OutlineBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AccentTextView btnCancel;
    public final AccentTextView btnOk;
    public final DetailSeekBar dsbDistance;
    public final DetailSeekBar dsbWidth;

    /**
     * The two buttons share a type, as do the two seek bars, so only position, not the compiler,
     * keeps the arguments matched to their fields.
     */
    public OutlineBinding(LinearLayout rootView, AccentTextView btnCancel, AccentTextView btnOk, DetailSeekBar dsbDistance, DetailSeekBar dsbWidth) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.dsbDistance = dsbDistance;
        this.dsbWidth = dsbWidth;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
