/*
 * Hands a new AlertDialogBuilder to a CallbackDispatcher made with this fragment and code 16.
 */
package group;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.callbacks.CallbackDispatcher;
import dialogs.AlertDialogBuilder;

/** Adds a book group under the name typed in. */
public class GroupEditDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder alert = new AlertDialogBuilder(requireContext());
        new CallbackDispatcher(this, 16).invoke(alert);
        // The dialog is created after that call, so it shows the builder as the call left it.
        return alert.builder.create();
    }
}
