/*
 * Stores only the context; nothing here resolves a colour itself.
 */
package colors;

import android.content.Context;

/** The colours a dialog's buttons take: those of the context's theme. */
public final class ButtonColors {
    public final Context context;

    public ButtonColors(Context context) {
        this.context = context;
    }
}
