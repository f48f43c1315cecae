/*
 * Inherits all drawing from AppCompatImageView with no override; the one constructor passes the
 * XML context and attributes to it.
 */
package io.legado.app.ui.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view with rounded corners. */
public class FilletImageView extends AppCompatImageView {

    public FilletImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
