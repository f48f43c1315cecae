package hg;

import android.content.SharedPreferences;
import java.util.Date;

/** Stand-in for firebase-config's ConfigSharedPrefsClient (not served here): fetch status and backoff. */
public class o_2 {
    public static final Date f = new Date(-1L);
    public final SharedPreferences a;
    public final Object b = new Object();

    public o_2() {
        this(null);
    }

    public o_2(SharedPreferences prefs) {
        a = prefs;
    }

    /** A failed fetch. */
    public void h() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    /** A throttled fetch. */
    public void i() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    /** The realtime backoff: failed attempts and when it ends. */
    public void g(int failedAttempts, Date end) {
        if (a != null) {
            a.edit().putInt("num_failed_realtime_stream_attempts", failedAttempts)
                    .putLong("realtime_backoff_end_time_in_millis", end.getTime()).apply();
        }
    }
}
