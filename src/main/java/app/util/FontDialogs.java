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

    public static void showToast(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
