// Plain stand-in for media3 internals (package-private there): network type observer's API 31 step.
package v3;

import android.content.Context;

public final class o_2 {
    private o_2() {
    }

    /**
     * Fixed type here; media3 asks telephony.
     */
    public static void a(Context context, q_2 observer) {
        observer.f(5);
    }
}
