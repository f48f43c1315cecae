package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

/** Binding of activity_book_info: the pull-to-refresh root. */
public final class ListBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;

    public ListBinding(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return refreshLayout;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        return new ListBinding((SwipeRefreshLayout) inflater.inflate(R.layout.activity_book_info, null, false));
    }
}
