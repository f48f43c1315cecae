package tracing;

import android.os.Trace;

/** Plain stand-in for Cronet's scoped trace event: begins a system trace section. */
public final class TraceSections {
    private TraceSections() {
    }

    public static void begin(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
