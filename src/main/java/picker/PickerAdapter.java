/*
 * Ties a TextRowAdapter to its PickerDialog, so row code reaches the dialog through the public
 * field.
 */
package picker;

import android.content.Context;

import adapter.TextRowAdapter;

/** The rows of a PickerDialog. */
public class PickerAdapter extends TextRowAdapter {
    public final PickerDialog dialog;

    public PickerAdapter(PickerDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }
}
