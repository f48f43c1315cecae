// Plain stand-in for Cronet internals (Cronet is not served here): application context holder.
package d2;

import android.content.Context;

public final class c {
    public static Context a;

    private c() {
    }
}
