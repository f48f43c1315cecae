// Plain stand-in for media3-exoplayer-rtsp's internal RTSP headers: a case-insensitive multimap.
package r4;

import com.google.common.collect.ImmutableListMultimap;
import java.util.List;

public final class l {
    public final ImmutableListMultimap<String, String> a;

    public l(nc.j_2 builder) {
        a = builder.headers.build();
    }

    public static String a(String name) {
        return name.toLowerCase(java.util.Locale.US);
    }

    public String b(String name) {
        List<String> values = a.get(a(name));
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
