/*
 * Scrolls and recycles exactly like RecyclerView, with nothing overridden; the only constructor
 * forwards context and attributes from layout inflation.
 */
package io.legado.app.ui.widget.recycler.scroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** List that can be scrolled fast by its scroll bar. */
public class FastScrollRecyclerView extends RecyclerView {

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
