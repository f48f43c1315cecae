/*
 * Keeps final references to the views of the local book import screen, handed in by the caller,
 * and returns the ConstraintLayout root from getRoot. The class inflates and validates nothing, so
 * a null passed for a view stays null in its field.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.ui.widget.SelectActionBar;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RefreshProgressBar;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;
import io.legado.app.ui.widget.text.StrokeTextView;

/** View binding of the local book import screen (activity_import_book). */
public final class ImportBookBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout layTop;
    public final FastScrollRecyclerView recyclerView;
    public final RefreshProgressBar refreshProgressBar;
    public final SelectActionBar selectActionBar;
    public final TitleBar titleBar;
    public final TextView tvEmptyMsg;
    public final StrokeTextView tvGoBack;
    public final TextView tvPath;

    /**
     * Arguments bind in field order. tvEmptyMsg and tvPath share the TextView type, so swapping
     * them compiles. A StrokeTextView is also a TextView, so it fits either of those slots, but
     * the tvGoBack slot takes nothing less.
     */
    public ImportBookBinding(ConstraintLayout rootView, LinearLayout layTop, FastScrollRecyclerView recyclerView, RefreshProgressBar refreshProgressBar, SelectActionBar selectActionBar, TitleBar titleBar, TextView tvEmptyMsg, StrokeTextView tvGoBack, TextView tvPath) {
        this.rootView = rootView;
        this.layTop = layTop;
        this.recyclerView = recyclerView;
        this.refreshProgressBar = refreshProgressBar;
        this.selectActionBar = selectActionBar;
        this.titleBar = titleBar;
        this.tvEmptyMsg = tvEmptyMsg;
        this.tvGoBack = tvGoBack;
        this.tvPath = tvPath;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
