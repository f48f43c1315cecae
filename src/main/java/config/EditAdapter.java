/*
 * A text-row adapter that adds only a reference to its owning EditDialog.
 */
package config;

import android.content.Context;

import adapter.TextRowAdapter;

/** The rows of a EditDialog. */
public class EditAdapter extends TextRowAdapter {
    public final EditDialog dialog;

    public EditAdapter(EditDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }
}
