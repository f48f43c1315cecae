/*
 * Holds its action views as an ordinary LinearLayout; the only constructor takes the inflater's
 * context and attributes and forwards them.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Bar of actions on the items selected in a list. */
public class SelectActionBar extends LinearLayout {

    public SelectActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
