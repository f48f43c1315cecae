/*
 * Holds the confirm and cancel buttons and three seek bars of a shadow dialog in final fields.
 * getRoot returns the LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_shadow. */
public final class ShadowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AccentTextView btnCancel;
    public final AccentTextView btnOk;
    public final DetailSeekBar dsbDx;
    public final DetailSeekBar dsbDy;
    public final DetailSeekBar dsbRadius;

    /**
     * dsbDx, dsbDy and dsbRadius are all DetailSeekBar and btnCancel and btnOk both
     * AccentTextView, so argument order matters.
     */
    public ShadowBinding(LinearLayout rootView, AccentTextView btnCancel, AccentTextView btnOk, DetailSeekBar dsbDx, DetailSeekBar dsbDy, DetailSeekBar dsbRadius) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.dsbDx = dsbDx;
        this.dsbDy = dsbDy;
        this.dsbRadius = dsbRadius;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
