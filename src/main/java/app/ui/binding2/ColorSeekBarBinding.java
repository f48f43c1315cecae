/*
 * Holds five DetailSeekBar views of the color seek bar layout, dsbA, dsbR, dsbG, dsbB and
 * dsbBrightness, as final fields. getRoot returns the NestedScrollView root.
 */
package app.ui.binding2;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.DetailSeekBar;

/** View binding of layout/fragment_color_seek_bar. */
public final class ColorSeekBarBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final DetailSeekBar dsbA;
    public final DetailSeekBar dsbB;
    public final DetailSeekBar dsbBrightness;
    public final DetailSeekBar dsbG;
    public final DetailSeekBar dsbR;

    /**
     * The five parameters share one type and come in field order A, B, Brightness, G, R, so a swap
     * compiles and binds the wrong bar.
     */
    public ColorSeekBarBinding(NestedScrollView rootView, DetailSeekBar dsbA, DetailSeekBar dsbB, DetailSeekBar dsbBrightness, DetailSeekBar dsbG, DetailSeekBar dsbR) {
        this.rootView = rootView;
        this.dsbA = dsbA;
        this.dsbB = dsbB;
        this.dsbBrightness = dsbBrightness;
        this.dsbG = dsbG;
        this.dsbR = dsbR;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
