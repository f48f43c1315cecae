/*
 * Exposes a source-check dialog's views as final fields: six check boxes picking what to check, a
 * timeout text field, a further option check box, a toolbar and cancel and confirm buttons. The
 * constructor stores them once, and getRoot returns the LinearLayout holding them. Reading the
 * boxes or the timeout is left to the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_source_check. */
public final class SourceCheckBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ThemeCheckBox checkCategory;
    public final ThemeCheckBox checkContent;
    public final ThemeCheckBox checkDiscovery;
    public final ThemeCheckBox checkDomain;
    public final ThemeCheckBox checkInfo;
    public final ThemeCheckBox checkSearch;
    public final ThemeEditText checkSourceTimeout;
    public final Toolbar toolBar;
    public final AccentTextView tvCancel;
    public final AccentTextView tvOk;
    public final ThemeCheckBox wSourceComment;

    /**
     * Seven ThemeCheckBox parameters share a type. wSourceComment sits last, after the toolbar and
     * buttons, not with the other boxes. Any misordered box compiles but binds the wrong view, as
     * do swapped tvCancel and tvOk.
     */
    public SourceCheckBinding(LinearLayout rootView, ThemeCheckBox checkCategory, ThemeCheckBox checkContent, ThemeCheckBox checkDiscovery, ThemeCheckBox checkDomain, ThemeCheckBox checkInfo, ThemeCheckBox checkSearch, ThemeEditText checkSourceTimeout, Toolbar toolBar, AccentTextView tvCancel, AccentTextView tvOk, ThemeCheckBox wSourceComment) {
        this.rootView = rootView;
        this.checkCategory = checkCategory;
        this.checkContent = checkContent;
        this.checkDiscovery = checkDiscovery;
        this.checkDomain = checkDomain;
        this.checkInfo = checkInfo;
        this.checkSearch = checkSearch;
        this.checkSourceTimeout = checkSourceTimeout;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.wSourceComment = wSourceComment;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
