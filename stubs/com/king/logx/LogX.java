// Stand-in for the logx library (not served here): logs through android.util.Log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    private LogX() {
    }

    public static void d(String message) {
        Log.d("LogX", message);
    }

    public static void w(String message) {
        Log.w("LogX", message);
    }
}
