// Plain stand-in for media3-exoplayer-rtsp's package-private media period parts (not served here), for app.bridge.TaggedDelegate's RTSP listener: a track's RTP reader start state.
package app.rtsp;

public class TrackReader {
    public boolean started;
    public long firstTimestamp = -9223372036854775807L;
    public int firstSequenceNumber = -1;
}
