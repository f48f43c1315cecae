/*
 * A plain AppCompat text view with no behavior of its own beyond what its layout attributes give
 * it.
 */
package io.legado.app.ui.book.read.config;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The reader's font weight switch. */
public class TextFontWeightConverter extends AppCompatTextView {

    public TextFontWeightConverter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
