/*
 * Holds the code edit layout's views as final fields set once by the constructor: a toolbar, a
 * CodeView, a ThemeSeekBar named positionBar and a ThemeCheckBox. getRoot returns the LinearLayout
 * root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeSeekBar;
import io.legado.app.ui.widget.code.CodeView;

/** View binding of layout/fragment_code_edit. */
public final class CodeEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ThemeCheckBox cbSourceReplacementPreview;
    /**
     * Typed as CodeView, so its own methods are reachable without a cast from View.
     */
    public final CodeView codeView;
    public final ThemeSeekBar positionBar;
    public final Toolbar toolBar;

    public CodeEditBinding(LinearLayout rootView, ThemeCheckBox cbSourceReplacementPreview, CodeView codeView, ThemeSeekBar positionBar, Toolbar toolBar) {
        this.rootView = rootView;
        this.cbSourceReplacementPreview = cbSourceReplacementPreview;
        this.codeView = codeView;
        this.positionBar = positionBar;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
