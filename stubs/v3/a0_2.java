// Plain stand-in for media3 internals (package-private there): system handler wrapper.
package v3;

import android.os.Handler;

public class a0_2 {
    public final Handler a;

    public a0_2(Handler handler) {
        a = handler;
    }

    public void d(Runnable task) {
        a.post(task);
    }
}
