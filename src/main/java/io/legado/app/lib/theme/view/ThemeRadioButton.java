/*
 * Declares only the constructor that XML layout inflation uses and passes context and attributes
 * straight to AppCompatRadioButton.
 */
package io.legado.app.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** Radio button drawn in the app's theme colours. */
public class ThemeRadioButton extends AppCompatRadioButton {

    public ThemeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
