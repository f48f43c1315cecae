/*
 * Holds a PhotoView inside a ConstraintLayout, and getRoot returns the layout for the host to
 * attach.
 */
package app.ui.binding2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.image.PhotoView;

/** View binding of layout/fragment_photo. */
public final class PhotoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PhotoView photoView;

    /**
     * Both views are passed in and kept as final fields.
     */
    public PhotoBinding(ConstraintLayout rootView, PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
