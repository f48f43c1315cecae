// Plain stand-in for media3-exoplayer-rtsp's internal message sender (also its response): sends requests through the client.
package am;

import android.net.Uri;
import java.util.Map;

public class c {
    public int d;
    public Object i;
    public Object q;
    public r4.x_2 sent;

    public c() {
    }

    /**
     * The last argument is ignored.
     */
    public c(int status, r4.l headers, String body, int kind) {
        d = status;
        i = headers;
        q = body;
    }

    /**
     * sessionId and uri are ignored, so the request has only the method and the extra headers,
     * without the common headers media3 adds.
     */
    public r4.x_2 r(int method, String sessionId, Map<String, String> extra, Uri uri) {
        nc.j_2 headers = new nc.j_2(15, false);
        for (Map.Entry<String, String> entry : extra.entrySet()) {
            headers.headers.put(r4.l.a(entry.getKey()), entry.getValue());
        }
        return new r4.x_2(method, new r4.l(headers));
    }

    /**
     * Only records the request in sent; unlike media3's sender, nothing goes to the server.
     */
    public void B(r4.x_2 request) {
        sent = request;
    }

    /** Resends the last request. */
    public void A() {
        // Before any B call, sent is null and null is stored again.
        B(sent);
    }
}
