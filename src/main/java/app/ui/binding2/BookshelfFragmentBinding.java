/*
 * Holds a bookshelf page's views as final fields set once by the constructor. These are a
 * SwipeRefreshLayout, a RecyclerViewAtPager2 with a FastScroller, an empty-message TextView, a
 * title bar and shelfHeader, a nested ContinueReadingBinding whose views sit behind that object.
 * getRoot returns the ConstraintLayout root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;
import io.legado.app.ui.widget.recycler.scroller.FastScroller;

/** View binding of layout/fragment_bookshelf_fragment. */
public final class BookshelfFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FastScroller fastScroller;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerViewAtPager2 rvBookshelf;
    /**
     * Has the same type as the shelfHeader in BookshelfBinding, so code written against
     * ContinueReadingBinding works with either header.
     */
    public final ContinueReadingBinding shelfHeader;
    public final TitleBar titleBar;
    public final TextView tvEmptyMsg;

    public BookshelfFragmentBinding(ConstraintLayout rootView, FastScroller fastScroller, SwipeRefreshLayout refreshLayout, RecyclerViewAtPager2 rvBookshelf, ContinueReadingBinding shelfHeader, TitleBar titleBar, TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.fastScroller = fastScroller;
        this.refreshLayout = refreshLayout;
        this.rvBookshelf = rvBookshelf;
        this.shelfHeader = shelfHeader;
        this.titleBar = titleBar;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
