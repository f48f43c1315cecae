/*
 * Extends Material's TextInputLayout under the same simple name, which is why the superclass is
 * written fully qualified; only the XML constructor exists.
 */
package io.legado.app.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

/** Material text field frame that holds one edit text and its hint. */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
