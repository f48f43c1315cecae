/*
 * Holds a toolbar and a RecyclerView, and getRoot returns the LinearLayout that stacks them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_recycler. */
public final class RecyclerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Shows no items until other code sets an adapter and a layout manager; this binding sets
     * neither.
     */
    public final RecyclerView recyclerView;
    public final Toolbar toolBar;

    public RecyclerBinding(LinearLayout rootView, RecyclerView recyclerView, Toolbar toolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
