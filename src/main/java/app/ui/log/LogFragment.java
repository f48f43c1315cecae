/*
 * Reads AppLog.recent() once when the dialog is built and shows the entries as a plain item list.
 * Messages logged while the dialog is open appear only when it is shown again.
 */
package app.ui.log;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import util.AppLog;

/** The app log: the latest error messages, newest first. */
public class LogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("Log")
                .setItems(AppLog.recent().toArray(new CharSequence[0]), null)
                .create();
    }
}
