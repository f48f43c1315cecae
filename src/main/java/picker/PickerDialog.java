/*
 * A ListDialog built with 5; its delegatedProperties array is empty, so it declares no delegated
 * properties.
 */
package picker;

import base.ListDialog;

import kotlin.reflect.KProperty;

/** A dialog with a list of picker entries. */
public class PickerDialog extends ListDialog {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public PickerDialog() {
        super(5);
    }
}
