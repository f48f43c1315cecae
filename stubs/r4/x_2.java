// Plain stand-in for media3-exoplayer-rtsp's internal RTSP request: its method and headers.
package r4;

public final class x_2 {
    public final int b;
    public final l c;

    public x_2(int method, l headers) {
        b = method;
        c = headers;
    }
}
