/*
 * Behaves as a plain LinearLayout; its one constructor passes the layout XML's context and
 * attributes to the base class.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A titled seek bar with its value. */
public class DetailSeekBar extends LinearLayout {

    public DetailSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
