/*
 * Edits text as AppCompatEditText does, with nothing overridden; the one constructor forwards the
 * XML context and attributes.
 */
package io.legado.app.ui.widget.code;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Edit text for rule and script code. */
public class CodeView extends AppCompatEditText {

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
