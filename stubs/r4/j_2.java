// Plain stand-in for media3-exoplayer-rtsp's internal keep-alive monitor.
package r4;

import android.os.Handler;
import android.os.Looper;

public final class j_2 implements Runnable {
    public final Handler c = new Handler(Looper.getMainLooper());
    public final k_2 client;
    public final long interval;
    public boolean i;

    public j_2(k_2 client, long interval) {
        this.client = client;
        this.interval = interval;
    }

    @Override
    public void run() {
        // This only clears the flag, where media3's keep-alive monitor also sends OPTIONS and
        // posts itself again after the interval.
        i = false;
    }
}
