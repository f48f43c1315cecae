/*
 * Shows its drawable through AppCompatImageView unchanged; the single constructor, used by layout
 * inflation, forwards context and attributes.
 */
package io.legado.app.ui.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view that shows a book cover. */
public class CoverImageView extends AppCompatImageView {

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
