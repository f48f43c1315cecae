/*
 * Registers an activity-result launcher during field initialisation, which is early enough because
 * registration has to happen before the fragment is created. Results go to a CallbackDispatcher
 * built with this dialog. focusedEditText names the field that should receive the edited text.
 */
package sourceedit;

import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dispatch4.CallbackDispatcher;
import base.BaseDialogFragment;
import kotlin.reflect.KProperty;

/** The source-edit dialog: the code editor's result goes into the field that had focus. */
public class SourceEditDialog extends BaseDialogFragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    public EditText focusedEditText;
    public final ActivityResultLauncher textEditor =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 20));
}
