/*
 * Holds two theme radio groups and a system-auto switch in final fields. getRoot returns the
 * NestedScrollView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_theme_switch. */
public final class ThemeSwitchBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RadioGroup chThemeL;
    public final RadioGroup chThemeR;
    public final Switch switchSystemAuto;

    /**
     * chThemeL and chThemeR are both RadioGroup, so their order decides which is which.
     */
    public ThemeSwitchBinding(NestedScrollView rootView, RadioGroup chThemeL, RadioGroup chThemeR, Switch switchSystemAuto) {
        this.rootView = rootView;
        this.chThemeL = chThemeL;
        this.chThemeR = chThemeR;
        this.switchSystemAuto = switchSystemAuto;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
