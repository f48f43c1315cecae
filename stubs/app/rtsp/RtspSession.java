// Plain stand-in for media3-exoplayer-rtsp's package-private media period parts (not served here), for app.bridge.TaggedDelegate's RTSP listener: the period state.
package app.rtsp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

public class RtspSession {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList trackLoaders = new ArrayList();
    public final ArrayList loadInfos = new ArrayList();
    public final Client client = new Client();
    public final Timeline timeline = new Timeline();
    public boolean prepared;
    public boolean usingTcp;
    public boolean pendingReset;
    public int bindRetries;
    public long loadedBytes;
    public IOException preparationError;
    public IOException playbackError;
    public long requestedSeekPosition = -9223372036854775807L;
    public long pendingSeekPosition = -9223372036854775807L;
    public long retrySeekPosition = -9223372036854775807L;

    /** Switches the transport to TCP. */
    public static void switchToTcp(RtspSession session) {
        // Only sets the flag in this stub; media3's RtspMediaPeriod also restarts its RTSP client
        // and track loaders over TCP.
        session.usingTcp = true;
    }

    public long loadedBytes() {
        return loadedBytes;
    }

    public boolean isSeeking() {
        return pendingSeekPosition != -9223372036854775807L;
    }

    /** Records the seek as requested and pending. */
    public void seekTo(long position) {
        // Only records positions here; media3's period also asks its RTSP client to seek.
        requestedSeekPosition = position;
        pendingSeekPosition = position;
    }

    public static final class Client {
        public int state;
    }

    public static final class Timeline {
        public Object state = new TimelineState();
    }
}
