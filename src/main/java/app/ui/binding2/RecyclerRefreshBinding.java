/*
 * Binds an already-inflated pull-to-refresh list: it takes the root view, finds the recycler view
 * inside it, and stores the root as a SwipeRefreshLayout. When the recycler view is missing it
 * logs the ID's resource name and returns null.
 */
package app.ui.binding2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;
import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 带下拉刷新的列表视图绑定类。
 */
public final class RecyclerRefreshBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerViewAtPager2 recyclerView;
    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    public final SwipeRefreshLayout refreshLayout;

    public RecyclerRefreshBinding(SwipeRefreshLayout rootView, RecyclerViewAtPager2 recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Unlike the inflate factories, nothing is inflated here; root must already contain the
     * recycler view and be a SwipeRefreshLayout.
     */
    public static RecyclerRefreshBinding bind(View root) {
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerViewAtPager2 recyclerView = (RecyclerViewAtPager2) ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
                return new RecyclerRefreshBinding(refreshLayout, recyclerView, refreshLayout);
            }
            break missingId;
        }
        String missingId = root.getResources().getResourceName(id);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
