// Plain stand-in for media3-exoplayer-rtsp's internal RTSP client state: the fields the response handler reads and sets.
package r4;

import android.net.Uri;
import android.util.SparseArray;

public class k_2 {
    public am.c X;
    public SparseArray<x_2> y = new SparseArray<>();
    public q.e_2 c;
    public q.e_2 d;
    public int j3 = -1;
    public Uri Y;
    public m00.a_2 e3;
    public m00.a_2 i3;
    public String f3;
    public long g3;
    public long n3;
    public boolean l3;
    public j_2 h3;
    public Object i;
    public u_2 Z;
    public Exception failure;

    /** Ends playback with this error. */
    public static void c(k_2 client, Exception error) {
        client.failure = error;
    }

    /** Starts playback once the session is set up. */
    public void d() {
    }
}
