/*
 * Holds a toolbar, a FlexboxLayout and a RotateLoading view from one layout, and getRoot returns
 * the FrameLayout around them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import io.legado.app.ui.widget.anima.RotateLoading;

/** View binding of layout/fragment_flexbox. */
public final class FlexboxBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Children added here wrap onto a new line when a line fills, because FlexboxLayout lays items
     * out in lines.
     */
    public final FlexboxLayout flexbox;
    public final RotateLoading rotateLoading;
    public final Toolbar toolBar;

    public FlexboxBinding(FrameLayout rootView, FlexboxLayout flexbox, RotateLoading rotateLoading, Toolbar toolBar) {
        this.rootView = rootView;
        this.flexbox = flexbox;
        this.rotateLoading = rotateLoading;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
