/*
 * Measures and places its child as an ordinary FrameLayout with nothing overridden; its
 * constructor forwards the XML context and attributes.
 */
package io.legado.app.ui.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** Holds a seek bar turned upright. */
public class VerticalSeekBarWrapper extends FrameLayout {

    public VerticalSeekBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
