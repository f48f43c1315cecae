package camlog;

import util.AppLog;

/**
 * Stand-in for CameraX's Logger (camera-core, not served here): logs the tag through AppLog.
 */
public final class CameraLog {
    private CameraLog() {
    }

    /**
     * Logs nothing, unlike CameraX's Logger.d.
     */
    public static void debug(String tag) {
    }

    public static void error(String tag) {
        AppLog.logError(tag);
    }

    public static void report(String tag) {
        AppLog.logError(tag);
    }
}
