/*
 * Keeps a dispatcher registered as the real bind listener and stores any listener set from outside
 * in userListener instead.
 */
package io.legado.app.lib.prefs;

import android.content.Context;
import android.util.AttributeSet;

import app.dispatch2.CallbackDispatcher;

/** An EditTextPreference whose edit box is tinted with the accent colour before the user's own bind listener runs. */
public class EditTextPreference extends androidx.preference.EditTextPreference {
    public OnBindEditTextListener userListener;

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly, because the override below would only store the dispatcher in
        // userListener.
        super.setOnBindEditTextListener(new CallbackDispatcher(context, 0, this));
    }

    @Override
    public void setOnBindEditTextListener(OnBindEditTextListener listener) {
        userListener = listener;
    }
}
