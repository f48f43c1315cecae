/*
 * Builds an alert from the "message" argument whose OK and Cancel buttons both report to one
 * dispatcher, passing true for OK and false for Cancel.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.callbacks.CallbackDispatcher;

/** Asks to confirm the message in its arguments; a confirmation closes it. */
public class ConfirmDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CallbackDispatcher onConfirm = new CallbackDispatcher(this, 8);
        // requireArguments throws when the fragment has no arguments, so they must be set before
        // the dialog is shown.
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, (d, w) -> onConfirm.invoke(true))
                .setNegativeButton(android.R.string.cancel, (d, w) -> onConfirm.invoke(false))
                .create();
    }
}
