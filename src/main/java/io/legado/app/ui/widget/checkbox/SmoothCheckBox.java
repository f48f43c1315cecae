/*
 * Keeps AppCompatCheckBox's checked state and drawing unchanged; its sole constructor forwards the
 * layout XML's context and attributes.
 */
package io.legado.app.ui.widget.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** Check box with an animated mark. */
public class SmoothCheckBox extends AppCompatCheckBox {

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
