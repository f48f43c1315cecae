/*
 * Offers completions through AppCompatAutoCompleteTextView unchanged. The class name matches
 * android.widget.AutoCompleteTextView, so each import decides which one a file uses.
 */
package io.legado.app.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** Text field that offers completions while typing. */
public class AutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
