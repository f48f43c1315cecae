/*
 * Groups the views of one inflated form: a toolbar, a ThemeEditText named verificationCode and an
 * AppCompatImageView named verificationCodeImageView, all under a LinearLayout root that getRoot
 * returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeEditText;

/** View binding of layout/fragment_verification_code. */
public final class VerificationCodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolBar;
    public final ThemeEditText verificationCode;
    public final AppCompatImageView verificationCodeImageView;

    /**
     * Stores the views as given, without lookups or null checks, so the caller must find each view
     * first.
     */
    public VerificationCodeBinding(LinearLayout rootView, Toolbar toolBar, ThemeEditText verificationCode, AppCompatImageView verificationCodeImageView) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.verificationCode = verificationCode;
        this.verificationCodeImageView = verificationCodeImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
