// Plain stand-in for firebase-perf's AppStartTrace (not served here): d is its trace logger, c() logs a
// metric under a process state; the last one logged is kept.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public final Logger d = new Logger();

    public static final class Logger {
        public Object last;

        public void c(Object metrics, perf.TraceMode mode) {
            last = metrics;
        }
    }
}
