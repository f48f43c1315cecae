/*
 * Keeps the views of a rule-detail form, meaning a toolbar, three editable text fields and a code
 * view, in final fields set once by the constructor. getRoot returns the enclosing FrameLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.code.CodeView;

/** View binding of layout/fragment_rule_detail. */
public final class RuleDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Toolbar toolBar;
    public final ThemeEditText tvRuleExample;
    public final ThemeEditText tvRuleName;
    public final ThemeEditText tvRuleRegex;
    public final CodeView tvRuleReplacement;

    /**
     * tvRuleExample, tvRuleName and tvRuleRegex share ThemeEditText, so only their position
     * decides which field each lands in.
     */
    public RuleDetailBinding(FrameLayout rootView, Toolbar toolBar, ThemeEditText tvRuleExample, ThemeEditText tvRuleName, ThemeEditText tvRuleRegex, CodeView tvRuleReplacement) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.tvRuleExample = tvRuleExample;
        this.tvRuleName = tvRuleName;
        this.tvRuleRegex = tvRuleRegex;
        this.tvRuleReplacement = tvRuleReplacement;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
