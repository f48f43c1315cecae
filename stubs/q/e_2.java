// Plain stand-in for media3-exoplayer-rtsp's internal session and playback listeners: record what they are told.
package q;

import java.util.List;

public class e_2 {
    public String error;
    public List timings;

    public void H(String message, Throwable cause) {
        error = message;
    }

    public void G(long startUs, List trackTimings) {
        timings = trackTimings;
    }
}
