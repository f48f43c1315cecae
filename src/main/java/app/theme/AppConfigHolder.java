/*
 * A static holder with a private constructor. getContext returns null until init has run, and a
 * later init replaces the stored context.
 */
package app.theme;

import android.content.Context;

/**
 * Holds the application context, set once by the Application at start; the code reads the app's
 * context through it.
 */
public final class AppConfigHolder {
    private static Context context;

    private AppConfigHolder() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
