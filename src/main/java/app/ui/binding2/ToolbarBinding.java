/*
 * Holds an inflated layout's root and its toolbar. bind looks the toolbar up by ID and builds the
 * pair only when it exists, so a binding that bind returns never has a null toolBar.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import util.AppLog;

/** View binding of a layout under a toolbar (layout/fragment_toolbar). */
public final class ToolbarBinding implements ViewBinding {
    public final View rootView;
    public final Toolbar toolBar;

    public ToolbarBinding(View rootView, Toolbar toolBar) {
        this.rootView = rootView;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds an inflated view; returns null after logging if tool_bar is missing. */
    public static ToolbarBinding bind(View root) {
        // ViewBindings.findChildViewById searches only root's descendants and not root itself, so
        // a root that is itself the toolbar does not count as found.
        Toolbar toolBar = ViewBindings.findChildViewById(root, R.id.tool_bar);
        if (toolBar == null) {
            AppLog.logError("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tool_bar)));
            return null;
        }
        return new ToolbarBinding(root, toolBar);
    }
}
