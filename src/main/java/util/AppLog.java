package util;

import android.util.Log;

/**
 * The app's error log: every binding and handler reports what went wrong through it.
 */
public final class AppLog {
    private static final String TAG = "AppLog";

    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs the message and its detail line with the error; the log object and mask are the caller's form. */
    public static void logError(String message, String detail, AppLog log, Throwable error, int mask) {
        Log.e(TAG, message + detail, error);
    }

    /** Logs an unexpected value after the message. */
    public static void fail(Object value, String message) {
        Log.e(TAG, message + value);
    }
}
