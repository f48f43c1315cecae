/*
 * Binds a ConstraintLayout root holding a RefreshProgressBar, a TitleBar and a FrameLayout
 * container; getRoot returns the ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RefreshProgressBar;

/** View binding of layout/fragment_web_view. */
public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RefreshProgressBar progressBar;
    public final TitleBar titleBar;
    /**
     * A FrameLayout rather than a web view, so the web view itself is not part of this binding and
     * has to be added into this container by its user.
     */
    public final FrameLayout webViewContainer;

    public WebViewBinding(ConstraintLayout rootView, RefreshProgressBar progressBar, TitleBar titleBar, FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webViewContainer = webViewContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
