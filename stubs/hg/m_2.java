package hg;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for firebase-config's ConfigRealtimeHttpClient (not served here): it opens no stream;
 * it records the delay of each requested connection start.
 */
public class m_2 {
    public final Set listeners;
    public final java.util.List<Long> starts = new java.util.ArrayList<>();

    public m_2(ue.f_2 app, nf.e_2 installations, j_2 fetchHandler, e_2 activatedCache, Context context,
            String namespace, Set listeners, o_2 metadata, ScheduledExecutorService executor) {
        this.listeners = listeners;
    }

    public void e(long delayMillis) {
        starts.add(delayMillis);
    }
}
