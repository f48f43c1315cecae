/*
 * Holds direct references to the views of the book info edit layout, so callers skip findViewById
 * lookups. These are the cover image, a type spinner, four ThemeEditText fields and three
 * StrokeTextView cover actions. Every field is final and set only by the constructor, and getRoot
 * returns the outer LinearLayout as a plain View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.text.StrokeTextView;

/** View binding of the book info editing screen (activity_book_info_edit). */
public final class ActivityBookInfoEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CoverImageView ivCover;
    public final AppCompatSpinner spType;
    public final ThemeEditText tieBookAuthor;
    public final ThemeEditText tieBookIntro;
    public final ThemeEditText tieBookName;
    public final ThemeEditText tieCoverUrl;
    public final StrokeTextView tvChangeCover;
    public final StrokeTextView tvRefreshCover;
    public final StrokeTextView tvSelectCover;

    /**
     * Stores each view as given, with no lookup. The caller must pass views in field order,
     * because the four edit fields share a type and a swap would still compile.
     */
    public ActivityBookInfoEditBinding(LinearLayout rootView, CoverImageView ivCover, AppCompatSpinner spType, ThemeEditText tieBookAuthor, ThemeEditText tieBookIntro, ThemeEditText tieBookName, ThemeEditText tieCoverUrl, StrokeTextView tvChangeCover, StrokeTextView tvRefreshCover, StrokeTextView tvSelectCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.spType = spType;
        this.tieBookAuthor = tieBookAuthor;
        this.tieBookIntro = tieBookIntro;
        this.tieBookName = tieBookName;
        this.tieCoverUrl = tieCoverUrl;
        this.tvChangeCover = tvChangeCover;
        this.tvRefreshCover = tvRefreshCover;
        this.tvSelectCover = tvSelectCover;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
