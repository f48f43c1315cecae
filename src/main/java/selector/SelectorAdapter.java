/*
 * Adds no row logic to TextRowAdapter; it only keeps a reference to the dialog that owns the list.
 */
package selector;

import android.content.Context;

import adapter.TextRowAdapter;

/** The rows of a SelectorDialog. */
public class SelectorAdapter extends TextRowAdapter {
    public final SelectorDialog dialog;

    public SelectorAdapter(SelectorDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }
}
