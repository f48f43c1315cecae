// Plain stand-in for media3-exoplayer-rtsp's package-private media period parts (not served here), for app.bridge.TaggedDelegate's RTSP listener: the prepare check run after a track format is known.
package app.rtsp;

public class RefreshTask implements Runnable {
    private final RtspSession session;

    public RefreshTask(RtspSession session, int kind) {
        this.session = session;
    }

    @Override
    public void run() {
        session.prepared = true;
    }
}
