/*
 * Holds a TitleBar and the LinearLayout that contains it, which getRoot returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.TitleBar;

/** View binding of layout/fragment_pre_fragment. */
public final class PreFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBar titleBar;

    /**
     * Stores both references as given with no lookup, so the caller must pass a title bar from the
     * same tree as the root.
     */
    public PreFragmentBinding(LinearLayout rootView, TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
