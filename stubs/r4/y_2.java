// Plain stand-in for media3-exoplayer-rtsp's internal RTSP session timing from a Range header.
package r4;

public final class y_2 {
    public static final y_2 c = new y_2(0);
    public final long a;

    public y_2(long startMs) {
        a = startMs;
    }

    public static y_2 a(String range) {
        // Only the start is read, and a start of now throws NumberFormatException here, which
        // media3 accepts as a live start.
        String start = range.replaceFirst("^npt=", "").split("-")[0];
        return new y_2((long) (Double.parseDouble(start) * 1000));
    }
}
