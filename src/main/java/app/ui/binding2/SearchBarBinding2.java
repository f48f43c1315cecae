/*
 * Holds a toolbar, a list, a bar LinearLayout and cancel and confirm text views in final fields.
 * getRoot returns the outer LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_search_bar_2. */
public final class SearchBarBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout searchBar;
    public final Toolbar toolBar;
    public final TextView tvCancel;
    public final AccentTextView tvOk;

    /**
     * rootView and searchBar are both LinearLayout parameters, so only their position tells the
     * root from the bar.
     */
    public SearchBarBinding2(LinearLayout rootView, RecyclerView recyclerView, LinearLayout searchBar, Toolbar toolBar, TextView tvCancel, AccentTextView tvOk) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
