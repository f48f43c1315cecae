// Plain stand-in for media3-exoplayer-rtsp's package-private media period parts (not served here), for app.bridge.TaggedDelegate's RTSP listener: a track's load info.
package app.rtsp;

public class LoadInfo {
    public final TrackLoadable loadable;

    public LoadInfo(TrackLoadable loadable) {
        this.loadable = loadable;
    }
}
