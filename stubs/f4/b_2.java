// Stand-in for media3's AudioCapabilities table of surround encodings and their most channels,
// which media3 keeps package-private: it hands on media3's own table.
package f4;

import androidx.media3.exoplayer.audio.AudioCapabilities;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Field;

public final class b_2 {
    public static final ImmutableMap<Integer, Integer> h = read();

    private b_2() {
    }

    @SuppressWarnings("unchecked")
    private static ImmutableMap<Integer, Integer> read() {
        try {
            Field field = AudioCapabilities.class.getDeclaredField("ALL_SURROUND_ENCODINGS_AND_MAX_CHANNELS");
            field.setAccessible(true);
            return (ImmutableMap<Integer, Integer>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
