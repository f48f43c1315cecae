/*
 * Declares only the constructor that XML layout inflation uses and passes context and attributes
 * straight to AppCompatEditText.
 */
package io.legado.app.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Text field drawn in the app's theme colours. */
public class ThemeEditText extends AppCompatEditText {

    public ThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
