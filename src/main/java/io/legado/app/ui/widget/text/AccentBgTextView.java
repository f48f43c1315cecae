/*
 * Renders text as AppCompatTextView does, with nothing overridden; the single constructor forwards
 * the layout XML's context and attributes.
 */
package io.legado.app.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text label on an accent-coloured background. */
public class AccentBgTextView extends AppCompatTextView {

    public AccentBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
