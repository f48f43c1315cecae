// Plain stand-in for Chromium's TraceEvent (Cronet is not served here): a trace section.
package org.chromium.base;

import android.os.Trace;

public class TraceEvent implements AutoCloseable {
    public static TraceEvent c(String name) {
        Trace.beginSection(name);
        return new TraceEvent();
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
