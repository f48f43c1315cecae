/*
 * Acts as an AppCompatImageButton with nothing added. The class name matches
 * android.widget.ImageButton, so each import decides which one a file gets.
 */
package io.legado.app.ui.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** Button that shows an icon. */
public class ImageButton extends AppCompatImageButton {

    public ImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
