/*
 * A ListDialog built with -1; its delegatedProperties array is empty, so it declares no delegated
 * properties.
 */
package options;

import base.ListDialog;

import kotlin.reflect.KProperty;

/** A dialog with a list of options entries. */
public class OptionsDialog extends ListDialog {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public OptionsDialog() {
        super(-1);
    }
}
