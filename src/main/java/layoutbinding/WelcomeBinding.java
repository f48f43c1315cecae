/*
 * Holds the welcome screen's views as typed fields, so callers reach them without looking each one
 * up; getRoot hands the root ConstraintLayout to whoever attaches the screen.
 */
package layoutbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of the welcome screen (activity_welcome). */
public final class WelcomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBook;
    public final AccentTextView tvGzh;
    /**
     * Typed as a ConstraintLayout despite its tv prefix, so treat it as a layout, not as a text
     * view.
     */
    public final ConstraintLayout tvLegado;
    public final View vwTitleLine;

    public WelcomeBinding(ConstraintLayout rootView, ImageView ivBook, AccentTextView tvGzh, ConstraintLayout tvLegado, View vwTitleLine) {
        this.rootView = rootView;
        this.ivBook = ivBook;
        this.tvGzh = tvGzh;
        this.tvLegado = tvLegado;
        this.vwTitleLine = vwTitleLine;
    }

    /**
     * Returns the view the binding was built with, never a new one.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
