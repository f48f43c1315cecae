// Plain stand-in for media3-exoplayer-rtsp's internal RTP-Info parser.
package r4;

import android.net.Uri;
import androidx.media3.common.ParserException;
import com.google.common.collect.ImmutableList;

public final class z_2 {
    private z_2() {
    }

    public static ImmutableList a(Uri base, String rtpInfo) throws ParserException {
        // Gives the raw comma-split entries, not media3's parsed track timings, and no
        // ParserException is thrown.
        return ImmutableList.copyOf(rtpInfo.split(","));
    }
}
