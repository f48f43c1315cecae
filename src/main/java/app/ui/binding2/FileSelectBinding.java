/*
 * Binds a TitleBar above a FastScrollRecyclerView, and getRoot returns the LinearLayout that
 * stacks them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** View binding of layout/fragment_file_select. */
public final class FileSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FastScrollRecyclerView recyclerView;
    public final TitleBar toolBar;

    /**
     * Keeps the given views as they are; since the fields are final, a rebuilt layout needs a new
     * binding.
     */
    public FileSelectBinding(LinearLayout rootView, FastScrollRecyclerView recyclerView, TitleBar toolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
