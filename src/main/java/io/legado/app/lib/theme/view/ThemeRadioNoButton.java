/*
 * Declares only the constructor that XML layout inflation uses and passes context and attributes
 * straight to AppCompatRadioButton, unchanged.
 */
package io.legado.app.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** Radio button in the theme's colours, drawn without its round mark. */
public class ThemeRadioNoButton extends AppCompatRadioButton {

    public ThemeRadioNoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
