/*
 * Exposes a style-editing form's views as final fields: a toolbar, four text inputs, three check
 * boxes, three action buttons and a preview TextView. The constructor stores each once, and
 * getRoot returns the enclosing FrameLayout. Updating the preview from the inputs is the caller's
 * job.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_style_preview. */
public final class StylePreviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AccentTextView btnCancel;
    public final AccentTextView btnOk;
    public final AccentTextView btnStyle;
    public final ThemeCheckBox cbApplyToBody;
    public final ThemeCheckBox cbApplyToTitle;
    public final ThemeCheckBox cbUseRegex;
    public final ThemeEditText etGroup;
    public final ThemeEditText etName;
    public final ThemeEditText etPattern;
    public final ThemeEditText etScope;
    public final Toolbar toolBar;
    public final TextView tvStylePreview;

    /**
     * The call is positional, with three AccentTextViews, three ThemeCheckBoxes and four
     * ThemeEditTexts. Each run of one type compiles in any order, so etGroup, etName, etPattern
     * and etScope, for example, must be passed in exactly that sequence.
     */
    public StylePreviewBinding(FrameLayout rootView, AccentTextView btnCancel, AccentTextView btnOk, AccentTextView btnStyle, ThemeCheckBox cbApplyToBody, ThemeCheckBox cbApplyToTitle, ThemeCheckBox cbUseRegex, ThemeEditText etGroup, ThemeEditText etName, ThemeEditText etPattern, ThemeEditText etScope, Toolbar toolBar, TextView tvStylePreview) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.btnStyle = btnStyle;
        this.cbApplyToBody = cbApplyToBody;
        this.cbApplyToTitle = cbApplyToTitle;
        this.cbUseRegex = cbUseRegex;
        this.etGroup = etGroup;
        this.etName = etName;
        this.etPattern = etPattern;
        this.etScope = etScope;
        this.toolBar = toolBar;
        this.tvStylePreview = tvStylePreview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
