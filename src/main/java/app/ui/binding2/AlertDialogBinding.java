/*
 * Holds the alert dialog layout's views as final fields set once by the constructor: a toolbar, a
 * message TextView, and positive and negative buttons typed as AccentTextView. getRoot returns the
 * LinearLayout root as a plain View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.text.AccentTextView;

/** View binding of layout/fragment_alert_dialog. */
public final class AlertDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AccentTextView btnNegative;
    public final AccentTextView btnPositive;
    public final TextView message;
    public final Toolbar toolBar;

    /**
     * The two buttons share a type, so only the argument order keeps them apart.
     */
    public AlertDialogBinding(LinearLayout rootView, AccentTextView btnNegative, AccentTextView btnPositive, TextView message, Toolbar toolBar) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.message = message;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
