/*
 * Holds only the root FrameLayout and returns it from getRoot; no child view is referenced by this
 * binding.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the JavaScript source editing screen (activity_js_source_edit). */
public final class JsSourceEditBinding implements ViewBinding {
    public final FrameLayout rootView;

    public JsSourceEditBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
