/*
 * Writes errors to Logcat under the AppLog tag. The one- and two-argument logError also keep the
 * message text in an in-memory list, newest first, and recent() copies that list out. Both keep
 * and recent synchronize on the class, so they can be called from any thread.
 */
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

    private static final java.util.LinkedList<String> RECENT = new java.util.LinkedList<>();

    public static void logError(String message) {
        Log.e(TAG, message);
        keep(message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
        keep(message);
    }

    private static synchronized void keep(String message) {
        RECENT.addFirst(message);
        // Capped at 100 entries: the 101st message pushes the oldest one off the tail.
        if (RECENT.size() > 100) {
            RECENT.removeLast();
        }
    }

    /** The latest 100 messages, newest first. */
    public static synchronized java.util.List<String> recent() {
        // Returns a copy, so callers can iterate over it while new messages arrive.
        return new java.util.ArrayList<>(RECENT);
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
