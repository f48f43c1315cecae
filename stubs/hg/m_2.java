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
    public final java.util.List<String> events = new java.util.ArrayList<>();
    public java.net.HttpURLConnection f;
    public int c;
    public boolean e;
    public final zb.a_2 o = new zb.a_2();
    public final o_2 p;

    /**
     * Unlike firebase-config's ConfigRealtimeHttpClient, which keeps the app, installations, fetch
     * handler, activated cache, context, namespace and executor to open and schedule the stream,
     * this stub ignores them and keeps only the listeners and metadata.
     */
    public m_2(ue.f_2 app, nf.e_2 installations, j_2 fetchHandler, e_2 activatedCache, Context context,
            String namespace, Set listeners, o_2 metadata, ScheduledExecutorService executor) {
        this.listeners = listeners;
        this.p = metadata;
    }

    /** Closes the stream's two inputs. */
    public void b(java.io.InputStream in, java.io.InputStream err) {
        for (java.io.InputStream s : new java.io.InputStream[] {in, err}) {
            try {
                if (s != null) {
                    s.close();
                }
            } catch (java.io.IOException ignored) {
            }
        }
    }

    public void j(boolean running) {
        events.add("running=" + running);
    }

    public void h() {
        events.add("background");
    }

    /** Retries when the backoff ends. */
    public void i() {
        events.add("retry");
    }

    /** Records the server error that would reach the listeners. */
    public void g(Exception error) {
        events.add("server-error: " + error.getMessage());
    }

    /** Records a failed stream connection at the given time. */
    public void n(java.util.Date time) {
        events.add("failed-at");
    }

    public c m(java.net.HttpURLConnection connection) {
        return new c(connection);
    }

    /** Codes worth a retry: 408, 429, 502, 503, 504. */
    public static boolean d(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** The error stream's text. */
    public static String f(java.io.InputStream err) {
        if (err == null) {
            return "";
        }
        java.util.Scanner scanner = new java.util.Scanner(err).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public void e(long delayMillis) {
        starts.add(delayMillis);
    }
}
