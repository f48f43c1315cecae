/*
 * Scrolls exactly as NestedScrollView does, with nested scrolling support; it overrides nothing
 * and only forwards the XML constructor arguments.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** Scroll view around a page of fields or help text. */
public class NoChildScrollNestedScrollView extends NestedScrollView {

    public NoChildScrollNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
