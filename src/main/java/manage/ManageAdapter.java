/*
 * Ties a TextRowAdapter to its ManageDialog, so row code reaches the dialog through the public
 * field.
 */
package manage;

import android.content.Context;

import adapter.TextRowAdapter;

/** The rows of a ManageDialog. */
public class ManageAdapter extends TextRowAdapter {
    public final ManageDialog dialog;

    public ManageAdapter(Context context, ManageDialog dialog) {
        super(context);
        this.dialog = dialog;
    }
}
