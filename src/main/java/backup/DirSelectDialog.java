/*
 * Keeps the callback and a directory picker launcher registered at construction, as the result API
 * requires; the picker's result goes to CallbackDispatcher of kind 3.
 */
package backup;

import androidx.activity.result.ActivityResultLauncher;

import app.dispatch4.CallbackDispatcher;
import base.BaseDialogFragment;
import filepicker.FilePickResult;

/** Picks a directory, saves it as the selected one and tells the callback. */
public class DirSelectDialog extends BaseDialogFragment {
    public SelectCallback callback;
    public final ActivityResultLauncher<FilePickResult> selectDir =
            registerForActivityResult(new FilePickResult.Contract(true), new CallbackDispatcher(this, 3));
}
