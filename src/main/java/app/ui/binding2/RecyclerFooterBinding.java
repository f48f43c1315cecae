/*
 * Holds a toolbar, a RecyclerView and a RefreshProgressBar from one layout, and getRoot returns
 * their LinearLayout parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.anima.RefreshProgressBar;

/** View binding of layout/fragment_recycler_footer. */
public final class RecyclerFooterBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Needs an adapter and a layout manager from other code before it shows items; the binding
     * configures nothing.
     */
    public final RecyclerView recyclerView;
    public final RefreshProgressBar refreshProgressBar;
    public final Toolbar toolBar;

    /**
     * Stores each view once in a final field.
     */
    public RecyclerFooterBinding(LinearLayout rootView, RecyclerView recyclerView, RefreshProgressBar refreshProgressBar, Toolbar toolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshProgressBar = refreshProgressBar;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
