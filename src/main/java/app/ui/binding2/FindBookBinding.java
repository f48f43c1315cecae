/*
 * Collects the find-book screen's views: a title bar, a RecyclerViewAtPager2 list, its fast
 * scroller and an empty-message label. The caller passes them all in, and getRoot returns the
 * ConstraintLayout parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;
import io.legado.app.ui.widget.recycler.scroller.FastScroller;

/** View binding of layout/fragment_find_book. */
public final class FindBookBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FastScroller fastScroller;
    public final RecyclerViewAtPager2 rvFind;
    public final TitleBar titleBar;
    /**
     * Label for an empty list; this binding never changes its text or visibility.
     */
    public final TextView tvEmptyMsg;

    public FindBookBinding(ConstraintLayout rootView, FastScroller fastScroller, RecyclerViewAtPager2 rvFind, TitleBar titleBar, TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.fastScroller = fastScroller;
        this.rvFind = rvFind;
        this.titleBar = titleBar;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
