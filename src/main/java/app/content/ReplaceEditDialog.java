/*
 * A dialog fragment whose launcher opens another screen for a result and hands that result to a
 * CallbackDispatcher built with kind 27.
 */
package app.content;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dispatch4.CallbackDispatcher;
import base.BaseDialogFragment;
import kotlin.reflect.KProperty;

/** The replace-rule edit dialog; an OK result from the screen it opens marks it changed. */
public class ReplaceEditDialog extends BaseDialogFragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    public boolean changed;
    /**
     * Registered in a field initializer so registration happens while the fragment is constructed,
     * before it is created, as the Activity Result API requires.
     */
    public final ActivityResultLauncher editRule =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 27));
}
