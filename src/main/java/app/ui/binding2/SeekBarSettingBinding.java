/*
 * Keeps two detail seek bars and a scope radio group with one named button in final fields.
 * getRoot returns the NestedScrollView around them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeRadioNoButton;
import io.legado.app.ui.widget.DetailSeekBar;

/** View binding of layout/fragment_seek_bar_setting. */
public final class SeekBarSettingBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final DetailSeekBar closeCredits;
    public final DetailSeekBar openCredits;
    public final ThemeRadioNoButton rbGlobal;
    public final RadioGroup rgScope;

    /**
     * closeCredits and openCredits share DetailSeekBar, so their order alone decides which field
     * each view lands in. rbGlobal is the only button kept; other buttons in rgScope are reachable
     * only through the group.
     */
    public SeekBarSettingBinding(NestedScrollView rootView, DetailSeekBar closeCredits, DetailSeekBar openCredits, ThemeRadioNoButton rbGlobal, RadioGroup rgScope) {
        this.rootView = rootView;
        this.closeCredits = closeCredits;
        this.openCredits = openCredits;
        this.rbGlobal = rbGlobal;
        this.rgScope = rgScope;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
