/*
 * Behaves as a standard RecyclerView with no touch or scroll method overridden; its one
 * constructor forwards the layout XML's context and attributes.
 */
package io.legado.app.ui.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** Recycler view placed inside a ViewPager2 page. */
public class RecyclerViewAtPager2 extends RecyclerView {

    public RecyclerViewAtPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
