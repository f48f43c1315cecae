/*
 * Adds nothing to LinearLayout: its only constructor, the one layout inflation calls, forwards
 * context and attributes unchanged.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Row of small labels, such as a book's kinds. */
public class LabelsBar extends LinearLayout {

    public LabelsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
