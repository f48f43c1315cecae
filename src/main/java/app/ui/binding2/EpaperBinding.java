/*
 * Wraps a DetailSeekBar inside a NestedScrollView, and getRoot returns the scroll view for the
 * host to attach.
 */
package app.ui.binding2;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.DetailSeekBar;

/** View binding of layout/fragment_epaper. */
public final class EpaperBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final DetailSeekBar dsbEpaper;

    /**
     * Both views come from the caller and are kept unchanged.
     */
    public EpaperBinding(NestedScrollView rootView, DetailSeekBar dsbEpaper) {
        this.rootView = rootView;
        this.dsbEpaper = dsbEpaper;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
