/*
 * A ListDialog built with the value 6 and no extra behaviour; delegatedProperties is an empty
 * array.
 */
package selector;

import base.ListDialog;

import kotlin.reflect.KProperty;

/** A dialog with a list of selector entries. */
public class SelectorDialog extends ListDialog {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public SelectorDialog() {
        super(6);
    }
}
