/*
 * Declares only the constructor that XML layout inflation uses and passes context and attributes
 * straight to SwitchCompat.
 */
package io.legado.app.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** On/off switch drawn in the app's theme colours. */
public class ThemeSwitch extends SwitchCompat {

    public ThemeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
