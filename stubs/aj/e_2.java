// Plain stand-in for media3-exoplayer-rtsp's internal Session header: id and timeout.
package aj;

public final class e_2 {
    public String a;
    public long b;
}
