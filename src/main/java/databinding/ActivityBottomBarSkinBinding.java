/*
 * Holds the views of the bottom bar skin screen: the root linear layout, which getRoot returns,
 * and the recycler view inside it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the bottom bar skin screen (activity_bottom_bar_skin). */
public final class ActivityBottomBarSkinBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public ActivityBottomBarSkinBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
