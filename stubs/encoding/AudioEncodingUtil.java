package encoding;

/** Plain stand-in for media3's audio encoding helper: its log tag. */
public final class AudioEncodingUtil {
    public static final String TAG = "AudioEncoding";

    private AudioEncodingUtil() {
    }
}
