package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/** Stand-in for GSYVideoPlayer's CommonUtil, which no registry here serves: a view's activity and the system bars. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The activity that a context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Shows the system bars again after full screen. */
    public static void clearFullScreen(Context context) {
        Activity activity = findActivity(context);
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .show(WindowInsetsCompat.Type.systemBars());
    }
}
