/*
 * Holds direct references to the views of one screen, so callers reach each view through a field
 * instead of looking it up again. The constructor takes every view already built and stores it in
 * a final field. getRoot hands back the top container that a host attaches. Nothing is inflated,
 * created or checked here, so each field is exactly the object the caller passed in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.lib.theme.view.ThemeRadioNoButton;
import io.legado.app.ui.widget.text.TextInputLayout;

/** View binding of layout/fragment_replace_input. */
public final class ReplaceInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ThemeEditText editInput;
    public final ThemeEditText editOutput;
    public final TextInputLayout inputLayout;
    public final TextInputLayout outputLayout;
    public final ThemeRadioNoButton rbAnalyzeToCurl;
    public final ThemeRadioNoButton rbCurlToAnalyze;
    public final RadioGroup rgDirection;
    public final Toolbar toolBar;

    /**
     * Arguments are matched by position only. editInput and editOutput share a type, and so do the
     * two radio buttons, so passing either pair in swapped order still compiles but ties each
     * field to the other view.
     */
    public ReplaceInputBinding(ConstraintLayout rootView, ThemeEditText editInput, ThemeEditText editOutput, TextInputLayout inputLayout, TextInputLayout outputLayout, ThemeRadioNoButton rbAnalyzeToCurl, ThemeRadioNoButton rbCurlToAnalyze, RadioGroup rgDirection, Toolbar toolBar) {
        this.rootView = rootView;
        this.editInput = editInput;
        this.editOutput = editOutput;
        this.inputLayout = inputLayout;
        this.outputLayout = outputLayout;
        this.rbAnalyzeToCurl = rbAnalyzeToCurl;
        this.rbCurlToAnalyze = rbCurlToAnalyze;
        this.rgDirection = rgDirection;
        this.toolBar = toolBar;
    }

    /**
     * Returns whatever was passed as rootView, null included, because no check is made on the way
     * in.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
