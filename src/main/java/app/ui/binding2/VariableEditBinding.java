/*
 * Binds a FrameLayout root with a toolbar, a TextView for tvComment and a ThemeEditText for
 * tvVariable; getRoot returns the frame. Despite its tv prefix, tvVariable is an editable text
 * field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;

/** View binding of layout/fragment_variable_edit. */
public final class VariableEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Toolbar toolBar;
    public final TextView tvComment;
    public final ThemeEditText tvVariable;

    /**
     * Stores the four views as given, without lookups or null checks.
     */
    public VariableEditBinding(FrameLayout rootView, Toolbar toolBar, TextView tvComment, ThemeEditText tvVariable) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.tvComment = tvComment;
        this.tvVariable = tvVariable;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
