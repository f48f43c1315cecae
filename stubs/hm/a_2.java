// ktor-http's URL path-segment decoding (mode 2: '+' stays as it is).
package hm;

import io.ktor.http.CodecsKt;

public final class a_2 {
    private a_2() {
    }

    public static String f(int mode, String segment) {
        return CodecsKt.decodeURLPart(segment, 0, segment.length(), kotlin.text.Charsets.UTF_8);
    }
}
