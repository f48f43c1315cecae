/*
 * Holds the beta update layout's views as final fields: a toolbar, a ScrollTextView, update and
 * cancel Buttons and the betaActions LinearLayout. getRoot returns the LinearLayout root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.ui.widget.text.ScrollTextView;

/** View binding of layout/fragment_beta_update. */
public final class BetaUpdateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout betaActions;
    public final Button btnBetaCancel;
    public final Button btnBetaUpdate;
    public final ScrollTextView textView;
    public final Toolbar toolBar;

    /**
     * Parameters follow field order, and btnBetaCancel and btnBetaUpdate share a type, so swapping
     * them would still compile.
     */
    public BetaUpdateBinding(LinearLayout rootView, LinearLayout betaActions, Button btnBetaCancel, Button btnBetaUpdate, ScrollTextView textView, Toolbar toolBar) {
        this.rootView = rootView;
        this.betaActions = betaActions;
        this.btnBetaCancel = btnBetaCancel;
        this.btnBetaUpdate = btnBetaUpdate;
        this.textView = textView;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
