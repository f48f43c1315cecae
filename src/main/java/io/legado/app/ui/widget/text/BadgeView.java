/*
 * Displays whatever text it is given through AppCompatTextView, with nothing overridden; the
 * constructor forwards the XML context and attributes.
 */
package io.legado.app.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Small label that shows a count, such as unread chapters. */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
