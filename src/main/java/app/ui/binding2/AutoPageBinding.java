/*
 * Holds the auto page layout's views as final fields set once by the constructor. They come in
 * four named groups, AutoPageStop, Catalog, MainMenu and Setting, each with an ll LinearLayout, an
 * iv AppCompatImageView and a tv TextView. There is also seekAutoRead with the tvReadSpeed and
 * tvReadSpeedTitle labels. getRoot returns the outer LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeSeekBar;

/** View binding of layout/fragment_auto_page. */
public final class AutoPageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivAutoPageStop;
    public final AppCompatImageView ivCatalog;
    public final AppCompatImageView ivMainMenu;
    public final AppCompatImageView ivSetting;
    public final LinearLayout llAutoPageStop;
    public final LinearLayout llCatalog;
    public final LinearLayout llMainMenu;
    public final LinearLayout llSetting;
    /**
     * A ThemeSeekBar rather than a plain SeekBar, so its own methods are reachable without a cast.
     */
    public final ThemeSeekBar seekAutoRead;
    public final TextView tvAutoPageStop;
    public final TextView tvCatalog;
    public final TextView tvMainMenu;
    public final TextView tvReadSpeed;
    public final TextView tvReadSpeedTitle;
    public final TextView tvSetting;

    /**
     * Takes sixteen views in field order. Many share a type, so swapping two of them would compile
     * and bind the wrong view.
     */
    public AutoPageBinding(LinearLayout rootView, AppCompatImageView ivAutoPageStop, AppCompatImageView ivCatalog, AppCompatImageView ivMainMenu, AppCompatImageView ivSetting, LinearLayout llAutoPageStop, LinearLayout llCatalog, LinearLayout llMainMenu, LinearLayout llSetting, ThemeSeekBar seekAutoRead, TextView tvAutoPageStop, TextView tvCatalog, TextView tvMainMenu, TextView tvReadSpeed, TextView tvReadSpeedTitle, TextView tvSetting) {
        this.rootView = rootView;
        this.ivAutoPageStop = ivAutoPageStop;
        this.ivCatalog = ivCatalog;
        this.ivMainMenu = ivMainMenu;
        this.ivSetting = ivSetting;
        this.llAutoPageStop = llAutoPageStop;
        this.llCatalog = llCatalog;
        this.llMainMenu = llMainMenu;
        this.llSetting = llSetting;
        this.seekAutoRead = seekAutoRead;
        this.tvAutoPageStop = tvAutoPageStop;
        this.tvCatalog = tvCatalog;
        this.tvMainMenu = tvMainMenu;
        this.tvReadSpeed = tvReadSpeed;
        this.tvReadSpeedTitle = tvReadSpeedTitle;
        this.tvSetting = tvSetting;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
