/*
 * Holds a toolbar, a RecyclerView and cancel and OK text views, and getRoot returns the
 * LinearLayout that holds them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_recycler_toolbar. */
public final class RecyclerToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolBar;
    public final TextView tvCancel;
    public final TextView tvOk;

    /**
     * tvCancel and tvOk are both TextViews, so swapping the last two arguments still compiles and
     * binds each field to the other view.
     */
    public RecyclerToolbarBinding(LinearLayout rootView, RecyclerView recyclerView, Toolbar toolBar, TextView tvCancel, TextView tvOk) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
