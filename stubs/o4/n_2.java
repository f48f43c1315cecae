// Plain stand-in for a device decoder's info (media3 MediaCodecInfo reads the device codecs):
// its name and the mime types it decodes.
package o4;

import android.content.Context;
import androidx.media3.common.Format;
import java.util.Set;

public final class n_2 {
    public final String b;
    private final Set<String> mimeTypes;

    public n_2(String name, Set<String> mimeTypes) {
        b = name;
        this.mimeTypes = mimeTypes;
    }

    public boolean c(Context context, Format format, boolean checkPerformance) {
        return format.sampleMimeType != null && mimeTypes.contains(format.sampleMimeType);
    }

    public boolean d(Format format) {
        return format.sampleMimeType != null;
    }
}
