/*
 * Implements Kotlin's one-argument function type, so Kotlin dialog code can take it as a button
 * callback; invoke ignores the dialog it gets.
 */
package app.ui.login;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import io.legado.app.data.entities.BaseSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The OK of "clear login info": drops the source's login info and header. */
public final class LoginClearListener implements Function1<DialogInterface, Unit> {
    private final BaseSource source;

    public LoginClearListener(BaseSource source, int kind, Fragment fragment) {
        this.source = source;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        source.removeLoginInfo();
        source.removeLoginHeader();
        // A Java implementation of a Kotlin function that returns Unit must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
