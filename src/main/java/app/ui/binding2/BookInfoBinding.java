/*
 * Holds three views of the book info layout as final fields set once by the constructor: a
 * RotateLoading, a cancel TextView and the ConstraintLayout root, which getRoot returns as a plain
 * View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.anima.RotateLoading;

/** View binding of layout/fragment_book_info. */
public final class BookInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RotateLoading rotateLoading;
    public final TextView tvCancel;

    public BookInfoBinding(ConstraintLayout rootView, RotateLoading rotateLoading, TextView tvCancel) {
        this.rootView = rootView;
        this.rotateLoading = rotateLoading;
        this.tvCancel = tvCancel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
