/*
 * Keeps only the context; the colours themselves are looked up by whoever holds it.
 */
package colors;

import android.content.Context;

/** The colours a list dialog's buttons and rows take: those of the context's theme. */
public final class ListColors {
    public final Context context;

    public ListColors(Context context) {
        this.context = context;
    }
}
