package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An alert dialog under construction: its buttons take the dialog they were pressed on. */
public class AlertDialogBuilder {
    public final AlertDialog.Builder builder;

    public AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(int titleId) {
        builder.setTitle(titleId);
    }

    public void okButton(Function1<DialogInterface, Unit> listener) {
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            if (listener != null) listener.invoke(dialog);
        });
    }

    public void cancelButton(Function1<DialogInterface, Unit> listener) {
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            if (listener != null) listener.invoke(dialog);
        });
    }

    public AlertDialog show() {
        return builder.show();
    }
}
