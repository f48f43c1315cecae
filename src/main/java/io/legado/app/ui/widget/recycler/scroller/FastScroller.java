/*
 * Lays out its children as a plain LinearLayout; the one constructor hands the XML context and
 * attributes to the base class.
 */
package io.legado.app.ui.widget.recycler.scroller;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The fast-scroll handle beside a list. */
public class FastScroller extends LinearLayout {

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
