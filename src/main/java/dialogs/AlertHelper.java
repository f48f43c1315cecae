/*
 * Builds the alert, lets the action configure the platform builder it is handed, then shows it and
 * returns the shown dialog.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/** Shows an alert with a title and an optional message; the action fills in the rest. */
public final class AlertHelper {
    private AlertHelper() {
    }

    public static AlertDialog alert(Context context, int titleRes, Integer messageRes, Function1 action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(titleRes);
        if (messageRes != null) {
            builder.setMessage(messageRes);
        }
        if (action != null) {
            // Runs before show, so anything the action sets on the builder appears in the dialog.
            action.invoke(builder);
        }
        return builder.show();
    }
}
