/*
 * Shows text exactly as AppCompatTextView does; its one constructor forwards the context and
 * attributes supplied by layout inflation.
 */
package io.legado.app.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the accent colour. */
public class AccentTextView extends AppCompatTextView {

    public AccentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
