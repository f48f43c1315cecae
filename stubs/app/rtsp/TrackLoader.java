// Plain stand-in for media3-exoplayer-rtsp's package-private media period parts (not served here), for app.bridge.TaggedDelegate's RTSP listener: a track's loader.
package app.rtsp;

public class TrackLoader {
    public final LoadInfo loadInfo;
    public boolean canceled;
    public boolean finished;

    public TrackLoader(LoadInfo loadInfo) {
        this.loadInfo = loadInfo;
    }

    public void finish() {
        finished = true;
    }
}
