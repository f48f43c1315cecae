package app.util;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class FontDialogs {
    private FontDialogs() {
    }

    public static void toast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    /** The first view under root whose content description is the given text, or null. */
    public static android.view.View findByDescription(android.view.View root, String description) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
