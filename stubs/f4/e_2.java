// Plain stand-in for media3 internals (package-private there): network type observer's receiver.
package f4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class e_2 extends BroadcastReceiver {
    public final Object b;

    public e_2(Object observer, int kind) {
        b = observer;
    }

    /**
     * Every broadcast is ignored here, while media3's receiver updates the network type on each
     * one.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
