/*
 * Draws text through AppCompatTextView with nothing overridden; its one constructor passes the
 * layout XML's context and attributes to the base class.
 */
package io.legado.app.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text button with an outline in the accent colour. */
public class AccentStrokeTextView extends AppCompatTextView {

    public AccentStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
