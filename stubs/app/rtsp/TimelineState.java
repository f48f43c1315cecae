// Plain stand-in for media3-exoplayer-rtsp's package-private media period parts (not served here), for app.bridge.TaggedDelegate's RTSP listener: whether the timeline is still pending.
package app.rtsp;

public class TimelineState {
    public boolean pending = true;
    public int changes;

    public void notifyChanged() {
        changes++;
    }
}
