/*
 * Inflates the book info layout and collects its title bar, name, author, intro and read labels,
 * chapter list and cover image into one binding. inflate is the only method here that looks views
 * up: it finds each by id in a fixed order, stops once a view is missing, logs a resource name and
 * returns null. The constructor can also be called directly with views already in hand.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import io.legado.app.ui.widget.TitleBar;
import util.AppLog;

/** Binding of activity_book_info: the pull-to-refresh root, the book's name, author and intro, the read button and the chapters. */
public final class ListBinding implements ViewBinding {
    /**
     * Also the layout's root; inflate casts the inflated root to SwipeRefreshLayout, so a layout
     * with another root type throws ClassCastException.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    public final TextView tvName;
    public final TextView tvAuthor;
    public final TextView tvIntro;
    public final TextView tvRead;
    public final RecyclerView rvChapters;
    public final ImageView ivCover;

    public ListBinding(SwipeRefreshLayout refreshLayout, TitleBar titleBar, TextView tvName, TextView tvAuthor,
            TextView tvIntro, TextView tvRead, RecyclerView rvChapters, ImageView ivCover) {
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvAuthor = tvAuthor;
        this.tvIntro = tvIntro;
        this.tvRead = tvRead;
        this.rvChapters = rvChapters;
        this.ivCover = ivCover;
    }

    @Override
    public View getRoot() {
        return refreshLayout;
    }

    /** Returns null after logging the first missing view. */
    public static ListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, and the
        // root's layout_ attributes are not applied until a caller adds it to a container.
        View root = inflater.inflate(R.layout.activity_book_info, null, false);
        // id is updated before each lookup, so the log below names the id that was set when the
        // chain stopped.
        int id = R.id.title_bar;
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root, id);
        if (titleBar != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvName != null) {
                id = R.id.tv_author;
                TextView tvAuthor = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvAuthor != null) {
                    id = R.id.tv_intro;
                    TextView tvIntro = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvIntro != null) {
                        id = R.id.tv_read;
                        TextView tvRead = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvRead != null) {
                            id = R.id.rv_chapters;
                            RecyclerView rvChapters = (RecyclerView) ViewBindings.findChildViewById(root, id);
                            id = R.id.iv_cover;
                            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(root, id);
                            // Both lookups above run before this single test; if either is null,
                            // control falls through to the log and null is returned.
                            if (rvChapters != null && ivCover != null) {
                                return new ListBinding((SwipeRefreshLayout) root, titleBar, tvName, tvAuthor, tvIntro, tvRead, rvChapters, ivCover);
                            }
                        }
                    }
                }
            }
        }
        AppLog.logError("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
