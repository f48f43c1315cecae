package dialogs;

import android.content.Context;
import android.widget.Toast;

/** Small dialog helpers. */
public final class FontDialogs {
    private FontDialogs() {
    }

    public static void toast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}
