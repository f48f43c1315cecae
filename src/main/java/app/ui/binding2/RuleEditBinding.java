/*
 * Gives a rule-edit form's toolbar, name field, URL field and code view to callers as final
 * fields. getRoot returns the FrameLayout that holds them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.code.CodeView;

/** View binding of layout/fragment_rule_edit. */
public final class RuleEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Toolbar toolBar;
    public final ThemeEditText tvRuleName;
    public final CodeView tvShowRule;
    public final ThemeEditText tvUrlRule;

    /**
     * tvShowRule is the only CodeView, so misplacing it fails to compile. The two ThemeEditText
     * arguments around it can be swapped silently.
     */
    public RuleEditBinding(FrameLayout rootView, Toolbar toolBar, ThemeEditText tvRuleName, CodeView tvShowRule, ThemeEditText tvUrlRule) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.tvRuleName = tvRuleName;
        this.tvShowRule = tvShowRule;
        this.tvUrlRule = tvUrlRule;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
