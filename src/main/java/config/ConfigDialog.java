/*
 * Passes 20 to the ListDialog constructor and declares no delegated properties.
 */
package config;

import base.ListDialog;

import kotlin.reflect.KProperty;

/** A dialog with a list of config entries. */
public class ConfigDialog extends ListDialog {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public ConfigDialog() {
        super(20);
    }
}
