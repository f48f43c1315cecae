/*
 * A ListDialog built with 4; its delegatedProperties array is empty, so it declares no delegated
 * properties.
 */
package manage;

import base.ListDialog;

import kotlin.reflect.KProperty;

/** A dialog with a list of manage entries. */
public class ManageDialog extends ListDialog {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public ManageDialog() {
        super(4);
    }
}
