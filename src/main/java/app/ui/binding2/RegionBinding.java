/*
 * Holds a scrolling region panel: header, body and footer buttons, four DetailSeekBars named for
 * top, bottom, left and right, a reset icon and two switches, swLockLr and swShowLine. The caller
 * supplies every view, and getRoot returns the outer NestedScrollView.
 */
package app.ui.binding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeSwitch;
import io.legado.app.ui.widget.DetailSeekBar;

/** View binding of layout/fragment_region. */
public final class RegionBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnRegionBody;
    public final AppCompatButton btnRegionFooter;
    public final AppCompatButton btnRegionHeader;
    public final DetailSeekBar dsbBottom;
    public final DetailSeekBar dsbLeft;
    public final DetailSeekBar dsbRight;
    public final DetailSeekBar dsbTop;
    public final AppCompatImageView ivReset;
    /**
     * A second NestedScrollView, separate from rootView; getRoot never returns it.
     */
    public final NestedScrollView contentLayout;
    public final ThemeSwitch swLockLr;
    public final ThemeSwitch swShowLine;

    /**
     * The three buttons, four seek bars and two switches each share a type within their group, so
     * a misordered argument compiles and binds a field to the wrong view.
     */
    public RegionBinding(NestedScrollView rootView, AppCompatButton btnRegionBody, AppCompatButton btnRegionFooter, AppCompatButton btnRegionHeader, DetailSeekBar dsbBottom, DetailSeekBar dsbLeft, DetailSeekBar dsbRight, DetailSeekBar dsbTop, AppCompatImageView ivReset, NestedScrollView contentLayout, ThemeSwitch swLockLr, ThemeSwitch swShowLine) {
        this.rootView = rootView;
        this.btnRegionBody = btnRegionBody;
        this.btnRegionFooter = btnRegionFooter;
        this.btnRegionHeader = btnRegionHeader;
        this.dsbBottom = dsbBottom;
        this.dsbLeft = dsbLeft;
        this.dsbRight = dsbRight;
        this.dsbTop = dsbTop;
        this.ivReset = ivReset;
        this.contentLayout = contentLayout;
        this.swLockLr = swLockLr;
        this.swShowLine = swShowLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
