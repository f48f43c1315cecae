/*
 * Draws as an ordinary AppCompatTextView with nothing overridden; its single constructor forwards
 * the layout XML's context and attributes.
 */
package io.legado.app.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Corner label marking an item, such as a built-in engine. */
public class BevelLabelView extends AppCompatTextView {

    public BevelLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
