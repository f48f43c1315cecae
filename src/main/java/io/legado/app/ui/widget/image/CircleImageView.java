/*
 * Draws its image as AppCompatImageView does, with nothing overridden; its only constructor takes
 * the layout XML's context and attributes.
 */
package io.legado.app.ui.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view shown as a circle. */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
