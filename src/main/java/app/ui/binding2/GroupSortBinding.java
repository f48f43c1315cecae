/*
 * Gathers a group settings form: a name input, a cover image, a sort spinner, two option check
 * boxes, a toolbar and cancel, delete and OK buttons. Every view is handed to the constructor, and
 * getRoot returns the LinearLayout that holds the form.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_group_sort. */
public final class GroupSortBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AccentTextView btnCancel;
    public final AccentTextView btnDelete;
    public final AccentTextView btnOk;
    public final ThemeCheckBox cbEnableOnlyRead;
    public final ThemeCheckBox cbEnableRefresh;
    public final CoverImageView ivCover;
    /**
     * The spinner lists nothing until an adapter is set on it, and this binding sets none.
     */
    public final AppCompatSpinner spSort;
    public final ThemeEditText tieGroupName;
    public final Toolbar toolBar;

    /**
     * Ten arguments in a fixed order; two share the ThemeCheckBox type and three the
     * AccentTextView type, so swapped arguments of the same type still compile.
     */
    public GroupSortBinding(LinearLayout rootView, AccentTextView btnCancel, AccentTextView btnDelete, AccentTextView btnOk, ThemeCheckBox cbEnableOnlyRead, ThemeCheckBox cbEnableRefresh, CoverImageView ivCover, AppCompatSpinner spSort, ThemeEditText tieGroupName, Toolbar toolBar) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnOk = btnOk;
        this.cbEnableOnlyRead = cbEnableOnlyRead;
        this.cbEnableRefresh = cbEnableRefresh;
        this.ivCover = ivCover;
        this.spSort = spSort;
        this.tieGroupName = tieGroupName;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
