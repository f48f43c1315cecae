/*
 * Holds the book list layout's ConstraintLayout root, its title bar and a RecyclerViewAtPager2 as
 * final fields set once by the constructor. getRoot returns the root as a plain View.
 */
package app.ui.binding2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;

/** View binding of layout/fragment_book_list. */
public final class BookListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as RecyclerViewAtPager2, so its own methods need no cast.
     */
    public final RecyclerViewAtPager2 recyclerView;
    public final TitleBar titleBar;

    public BookListBinding(ConstraintLayout rootView, RecyclerViewAtPager2 recyclerView, TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
