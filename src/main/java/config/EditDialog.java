/*
 * Passes 21 to the ListDialog constructor; it has no delegated properties.
 */
package config;

import base.ListDialog;

import kotlin.reflect.KProperty;

/** A dialog with a list of edit entries. */
public class EditDialog extends ListDialog {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public EditDialog() {
        super(21);
    }
}
