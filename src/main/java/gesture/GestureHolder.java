/*
 * Holds a view in a final field, set once by the constructor.
 */
package gesture;

import android.view.View;

/** The view whose gestures a detector reports. */
public final class GestureHolder {
    public final View view;

    public GestureHolder(View view) {
        this.view = view;
    }
}
