// Plain stand-in for media3-exoplayer-rtsp's internal message channel sender: writes to its stream.
package r4;

import java.io.OutputStream;
import java.util.List;

public class u_2 {
    public OutputStream c;
    public List<String> lastSent;

    public void d(List<String> lines) {
        // The lines are only kept and nothing is written to c, where media3's channel writes them
        // to its stream.
        lastSent = lines;
    }
}
