/*
 * Holds three frame layouts from one inflated tree as final fields, and getRoot returns rootView,
 * the view a host attaches.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_custom_web_view. */
public final class CustomWebViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout customWebView;
    public final FrameLayout webViewContainer;

    /**
     * Stores the views as given, with no lookup or null check, so the caller must pass views from
     * the same tree.
     */
    public CustomWebViewBinding(FrameLayout rootView, FrameLayout customWebView, FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.customWebView = customWebView;
        this.webViewContainer = webViewContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
