/*
 * Two visibility setters: gone removes the view from the layout, and visible shows it.
 */
package utils;

import android.view.View;

/** Shows and hides views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
