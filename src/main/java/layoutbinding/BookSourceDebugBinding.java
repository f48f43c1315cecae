/*
 * Wraps the debug screen's root FrameLayout and its loading view. inflate builds the layout and
 * looks for the loading view under the root; if the view is absent, it logs the missing ID and
 * returns null.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import io.legado.app.ui.widget.anima.RotateLoading;
import util.AppLog;

/** View binding of the book source debug screen (activity_book_source_debug). */
public final class BookSourceDebugBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RotateLoading loadingView;

    public BookSourceDebugBinding(FrameLayout rootView, RotateLoading loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BookSourceDebugBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the call returns the inflated root itself,
        // unattached to any parent.
        View root = inflater.inflate(R.layout.activity_book_source_debug, null, false);
        RotateLoading loadingView = ViewBindings.findChildViewById(root, R.id.loading_view);
        if (loadingView == null) {
            // A missing view gives a logged error and a null result rather than an exception, so
            // callers must check for null.
            AppLog.logError("Missing required view with ID: " + root.getResources().getResourceName(R.id.loading_view));
            return null;
        }
        // The cast assumes that the layout's root element is a FrameLayout; any other root type
        // throws ClassCastException here.
        return new BookSourceDebugBinding((FrameLayout) root, loadingView);
    }
}
