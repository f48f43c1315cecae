/*
 * Gives a source-edit form's toolbar, cookie check box, two plain text fields and eight code views
 * to callers as final fields set in the constructor. getRoot returns the FrameLayout. The class
 * neither parses nor saves what is typed in these views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.ui.widget.code.CodeView;

/** View binding of layout/fragment_source_edit. */
public final class SourceEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ThemeCheckBox cbIsEnableCookie;
    public final Toolbar toolBar;
    public final CodeView tvConcurrentRate;
    public final CodeView tvContentType;
    public final CodeView tvHeaders;
    public final CodeView tvJsLib;
    public final CodeView tvLoginCheckJs;
    public final CodeView tvLoginUi;
    public final CodeView tvLoginUrl;
    public final ThemeEditText tvName;
    public final ThemeEditText tvPauseDuration;
    public final CodeView tvUrl;

    /**
     * Eight CodeView arguments run from tvConcurrentRate to tvLoginUrl, with tvUrl last after the
     * two ThemeEditTexts. Since they share a type, a wrong order compiles and binds each field to
     * another editor.
     */
    public SourceEditBinding(FrameLayout rootView, ThemeCheckBox cbIsEnableCookie, Toolbar toolBar, CodeView tvConcurrentRate, CodeView tvContentType, CodeView tvHeaders, CodeView tvJsLib, CodeView tvLoginCheckJs, CodeView tvLoginUi, CodeView tvLoginUrl, ThemeEditText tvName, ThemeEditText tvPauseDuration, CodeView tvUrl) {
        this.rootView = rootView;
        this.cbIsEnableCookie = cbIsEnableCookie;
        this.toolBar = toolBar;
        this.tvConcurrentRate = tvConcurrentRate;
        this.tvContentType = tvContentType;
        this.tvHeaders = tvHeaders;
        this.tvJsLib = tvJsLib;
        this.tvLoginCheckJs = tvLoginCheckJs;
        this.tvLoginUi = tvLoginUi;
        this.tvLoginUrl = tvLoginUrl;
        this.tvName = tvName;
        this.tvPauseDuration = tvPauseDuration;
        this.tvUrl = tvUrl;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
