/*
 * Holds a group edit form: a toolbar, title and group inputs, and three footer text buttons for
 * cancel, a left footer action and OK. The views arrive through the constructor, and getRoot
 * returns the FrameLayout that encloses them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_group_edit. */
public final class GroupEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ThemeEditText editGroup;
    public final ThemeEditText editTitle;
    public final Toolbar toolBar;
    public final AccentTextView tvCancel;
    public final AccentTextView tvFooterLeft;
    public final AccentTextView tvOk;

    /**
     * Each field is final and set exactly once here; no view is looked up or checked.
     */
    public GroupEditBinding(FrameLayout rootView, ThemeEditText editGroup, ThemeEditText editTitle, Toolbar toolBar, AccentTextView tvCancel, AccentTextView tvFooterLeft, AccentTextView tvOk) {
        this.rootView = rootView;
        this.editGroup = editGroup;
        this.editTitle = editTitle;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvFooterLeft = tvFooterLeft;
        this.tvOk = tvOk;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
