/*
 * Inflates the translucent activity's layout and binds its rotating loading indicator under a
 * ConstraintLayout root, returning null after logging if the indicator is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import io.legado.app.ui.widget.anima.RotateLoading;
import util.AppLog;
import androidx.viewbinding.ViewBindings;

/**
 * 透明活动界面的视图绑定类。
 */
public final class TranslucenceActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RotateLoading rotateLoading;

    public TranslucenceActivityBinding(ConstraintLayout rootView, RotateLoading rotateLoading) {
        this.rootView = rootView;
        this.rotateLoading = rotateLoading;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TranslucenceActivityBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is left detached with no parent layout params and the
        // caller must attach it.
        View root = inflater.inflate(R.layout.activity_translucence, null, false);
        RotateLoading rotateLoading = (RotateLoading) ViewBindings.findChildViewById(root, R.id.rotate_loading);
        if (rotateLoading != null) {
            // The cast requires the layout's root to be a ConstraintLayout.
            return new TranslucenceActivityBinding((ConstraintLayout) root, rotateLoading);
        }
        String missingId = root.getResources().getResourceName(R.id.rotate_loading);
        AppLog.logError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
