/*
 * A text-row adapter that adds only a reference to its owning ConfigDialog.
 */
package config;

import android.content.Context;

import adapter.TextRowAdapter;

/** The rows of a ConfigDialog. */
public class ConfigAdapter extends TextRowAdapter {
    public final ConfigDialog dialog;

    public ConfigAdapter(ConfigDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }
}
