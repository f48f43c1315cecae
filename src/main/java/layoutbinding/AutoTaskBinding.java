/*
 * Holds the views of the automatic task list screen. The constructor stores each reference in a
 * final field, and getRoot hands back the root LinearLayout. Nothing here inflates or looks up
 * views, so the caller must pass every one in.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.legado.app.ui.widget.SelectActionBar;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

/** View binding of the automatic task list screen (activity_auto_task). */
public final class AutoTaskBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FastScrollRecyclerView recyclerView;
    public final SelectActionBar selectActionBar;
    public final TitleBar titleBar;
    public final TextView tvEmpty;

    /**
     * Arguments bind by position to the fields in declaration order.
     */
    public AutoTaskBinding(LinearLayout rootView, FastScrollRecyclerView recyclerView, SelectActionBar selectActionBar, TitleBar titleBar, TextView tvEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.selectActionBar = selectActionBar;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
