/*
 * Stores just the context; resolving its theme's colours is left to the code using it.
 */
package colors;

import android.content.Context;

/** The colours a dialog's buttons and content take: those of the context's theme. */
public final class DialogColors {
    public final Context context;

    public DialogColors(Context context) {
        this.context = context;
    }
}
