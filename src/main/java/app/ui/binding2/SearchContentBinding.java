/*
 * Gives a content-search screen typed access to its drawer, toolbar, text view, table-of-contents
 * list, badge and search bar controls. The constructor stores each reference once. getRoot returns
 * the top DrawerLayout. Nothing here opens the drawer or runs a search.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.BadgeView;
import io.legado.app.ui.widget.text.ScrollTextView;

/** View binding of layout/fragment_search_content. */
public final class SearchContentBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final BadgeView badgeView;
    public final ImageButton btnSearchNext;
    public final ImageButton btnSearchPrev;
    /**
     * Stored separately from rootView though both are DrawerLayout. getRoot returns only rootView.
     */
    public final DrawerLayout contentLayout;
    public final LinearLayout searchBar;
    public final TextView searchCount;
    public final ThemeEditText searchInput;
    public final ScrollTextView textView;
    public final ListView tocList;
    public final Toolbar toolBar;

    /**
     * Positional arguments. The two DrawerLayouts come first and second and the two ImageButtons
     * next to each other, so swapping either pair compiles but binds the wrong view.
     */
    public SearchContentBinding(DrawerLayout rootView, BadgeView badgeView, ImageButton btnSearchNext, ImageButton btnSearchPrev, DrawerLayout contentLayout, LinearLayout searchBar, TextView searchCount, ThemeEditText searchInput, ScrollTextView textView, ListView tocList, Toolbar toolBar) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.btnSearchNext = btnSearchNext;
        this.btnSearchPrev = btnSearchPrev;
        this.contentLayout = contentLayout;
        this.searchBar = searchBar;
        this.searchCount = searchCount;
        this.searchInput = searchInput;
        this.textView = textView;
        this.tocList = tocList;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
