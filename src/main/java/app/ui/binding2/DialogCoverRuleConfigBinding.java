/*
 * Gathers the views of the cover rule dialog into final fields: an enable check box, two text
 * inputs, a toolbar and three footer buttons. The caller passes every view in, and getRoot returns
 * the LinearLayout that holds them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of the cover rule dialog (layout/dialog_cover_rule_config). */
public final class DialogCoverRuleConfigBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ThemeCheckBox cbEnable;
    /**
     * Input for the cover URL rule; this binding never reads or sets its text.
     */
    public final ThemeEditText editCoverUrlRule;
    public final ThemeEditText editSearchUrl;
    public final Toolbar toolBar;
    public final TextView cancelButton;
    public final AccentTextView deleteButton;
    public final AccentTextView saveButton;

    /**
     * Assigns each argument once; no field can be reassigned later, so a new view tree needs a new
     * binding.
     */
    public DialogCoverRuleConfigBinding(LinearLayout rootView, ThemeCheckBox cbEnable, ThemeEditText editCoverUrlRule, ThemeEditText editSearchUrl, Toolbar toolBar, TextView cancelButton, AccentTextView deleteButton, AccentTextView saveButton) {
        this.rootView = rootView;
        this.cbEnable = cbEnable;
        this.editCoverUrlRule = editCoverUrlRule;
        this.editSearchUrl = editSearchUrl;
        this.toolBar = toolBar;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
