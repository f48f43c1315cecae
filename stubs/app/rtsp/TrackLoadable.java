// Plain stand-in for media3-exoplayer-rtsp's package-private media period parts (not served here), for app.bridge.TaggedDelegate's RTSP listener: a track's RTP data loadable.
package app.rtsp;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.Loader;

public class TrackLoadable implements Loader.Loadable {
    public final Track track;
    public final TrackReader reader = new TrackReader();
    public long seekPosition = -9223372036854775807L;
    public long seekTimestamp = -9223372036854775807L;

    public TrackLoadable(Uri uri) {
        this.track = new Track(uri);
    }

    /**
     * Empty here, unlike media3's RTP data loadable, whose cancel stops its reading loop.
     */
    @Override
    public void cancelLoad() {
    }

    @Override
    public void load() {
    }

    public static final class Track {
        public final Uri uri;

        Track(Uri uri) {
            this.uri = uri;
        }
    }
}
