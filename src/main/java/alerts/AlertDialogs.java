/*
 * Builds and shows an OK/Cancel AlertDialog and returns it. A null title or message id leaves that
 * part out.
 */
package alerts;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/** Confirmation dialogs. */
public final class AlertDialogs {
    /**
     * Private constructor, so the class is used only through its static method.
     */
    private AlertDialogs() {
    }

    /** Shows a dialog with the given title and message; OK hands the dialog to onConfirm, Cancel closes it. */
    public static AlertDialog confirm(Activity activity, Integer title, Integer message, Function1<DialogInterface, ?> onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // onConfirm receives the dialog and its return value is ignored. The dialog still closes
        // after the click.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke(dialog));
        // No listener is given, so Cancel only closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.show();
    }
}
