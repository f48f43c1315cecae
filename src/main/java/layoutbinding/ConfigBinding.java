/*
 * Holds the settings screen's root LinearLayout and its title bar, both supplied by the caller and
 * fixed after construction; getRoot returns the root.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.legado.app.ui.widget.TitleBar;

/** View binding of the settings screen (activity_config). */
public final class ConfigBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBar titleBar;

    public ConfigBinding(LinearLayout rootView, TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
