// Plain stand-in for media3-exoplayer-rtsp's period listener (not served here): the track's
// format became known.
package app.widget;

public interface PlaybackListener {
    void onComplete();
}
