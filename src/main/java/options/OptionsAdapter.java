/*
 * Ties a TextRowAdapter to its OptionsDialog, so row code reaches the dialog through the public
 * field.
 */
package options;

import android.content.Context;

import adapter.TextRowAdapter;

/** The rows of a OptionsDialog. */
public class OptionsAdapter extends TextRowAdapter {
    public final OptionsDialog dialog;

    public OptionsAdapter(OptionsDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }
}
