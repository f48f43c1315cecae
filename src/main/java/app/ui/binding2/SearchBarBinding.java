/*
 * Exposes a search screen's views as final fields set by the constructor: a toolbar, a content
 * editor with a position seek bar and loading indicator, and a search bar with input, match count,
 * previous, next and close buttons and two option checkboxes. getRoot returns the outer
 * ConstraintLayout. The class itself keeps no search state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.lib.theme.view.ThemeSeekBar;
import io.legado.app.ui.widget.anima.RotateLoading;

/** View binding of layout/fragment_search_bar. */
public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton btnCloseSearch;
    public final ImageButton btnSearchNext;
    public final ImageButton btnSearchPrev;
    public final ThemeEditText contentView;
    public final ThemeSeekBar positionBar;
    public final RotateLoading rlLoading;
    /**
     * A nested container for the search controls, separate from the root that getRoot returns.
     */
    public final LinearLayout searchBar;
    public final AppCompatTextView searchCount;
    public final ThemeEditText searchInput;
    public final AppCompatCheckBox searchMatchCase;
    public final AppCompatCheckBox searchRegex;
    public final Toolbar toolBar;

    /**
     * The call is positional. It has three ImageButtons, two ThemeEditTexts (contentView and
     * searchInput) and two AppCompatCheckBoxes, so an out-of-order argument of the same type binds
     * the wrong view without any compile error.
     */
    public SearchBarBinding(ConstraintLayout rootView, ImageButton btnCloseSearch, ImageButton btnSearchNext, ImageButton btnSearchPrev, ThemeEditText contentView, ThemeSeekBar positionBar, RotateLoading rlLoading, LinearLayout searchBar, AppCompatTextView searchCount, ThemeEditText searchInput, AppCompatCheckBox searchMatchCase, AppCompatCheckBox searchRegex, Toolbar toolBar) {
        this.rootView = rootView;
        this.btnCloseSearch = btnCloseSearch;
        this.btnSearchNext = btnSearchNext;
        this.btnSearchPrev = btnSearchPrev;
        this.contentView = contentView;
        this.positionBar = positionBar;
        this.rlLoading = rlLoading;
        this.searchBar = searchBar;
        this.searchCount = searchCount;
        this.searchInput = searchInput;
        this.searchMatchCase = searchMatchCase;
        this.searchRegex = searchRegex;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
