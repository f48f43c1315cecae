/*
 * Declares only the constructor that XML layout inflation uses and passes context and attributes
 * straight to AppCompatCheckBox.
 */
package io.legado.app.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** Check box drawn in the app's theme colours. */
public class ThemeCheckBox extends AppCompatCheckBox {

    public ThemeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
