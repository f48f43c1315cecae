// Plain stand-in for Cronet internals (Cronet is not served here): trace section start.
package q40;

import android.os.Trace;

public final class b_2 {
    private b_2() {
    }

    public static void c(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
