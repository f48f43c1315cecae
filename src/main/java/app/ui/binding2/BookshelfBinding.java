/*
 * Holds the bookshelf layout's views: a title bar, a ViewPager and shelfHeader. shelfHeader is a
 * nested ContinueReadingBinding, so its views are reached through that object rather than as
 * fields here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import io.legado.app.ui.widget.TitleBar;

/** View binding of layout/fragment_bookshelf. */
public final class BookshelfBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContinueReadingBinding shelfHeader;
    public final TitleBar titleBar;
    public final ViewPager viewPagerBookshelf;

    public BookshelfBinding(LinearLayout rootView, ContinueReadingBinding shelfHeader, TitleBar titleBar, ViewPager viewPagerBookshelf) {
        this.rootView = rootView;
        this.shelfHeader = shelfHeader;
        this.titleBar = titleBar;
        this.viewPagerBookshelf = viewPagerBookshelf;
    }

    /**
     * Returns the outer LinearLayout, not the root of shelfHeader.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
