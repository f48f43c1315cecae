/*
 * Passes 8 to the ListDialog constructor; getViewModel asks a provider scoped to this dialog on
 * each call, so repeated calls return the same BrowserViewModel.
 */
package browser;

import androidx.lifecycle.ViewModelProvider;

import base.ListDialog;

import kotlin.reflect.KProperty;

/** A dialog with a list of browser entries. */
public class BrowserDialog extends ListDialog {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public BrowserDialog() {
        super(8);
    }

    public BrowserViewModel getViewModel() {
        return new ViewModelProvider(this).get(BrowserViewModel.class);
    }
}
