// Plain stand-in for media3-exoplayer-rtsp's internal RTSP message utilities: start-line patterns, method names and header parsing.
package r4;

import android.net.Uri;
import androidx.media3.common.ParserException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class w_2 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    private static final String[] NAMES = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private w_2() {
    }

    public static String g(int method) {
        return method >= 1 && method <= NAMES.length ? NAMES[method - 1] : "UNKNOWN";
    }

    public static int a(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The method codes of a Public header; an empty list when there is none. */
    public static List<Integer> b(String methods) {
        List<Integer> codes = new ArrayList<>();
        if (methods != null) {
            for (String name : methods.split(",\\s?")) {
                codes.add(a(name.trim()));
            }
        }
        return codes;
    }

    public static m00.a_2 d(Uri uri) {
        return uri.getUserInfo() == null ? null : new m00.a_2();
    }

    public static m00.a_2 e(String header) throws ParserException {
        m00.a_2 info = new m00.a_2();
        // Only the mechanism is set, 2 for a Digest prefix and 1 for anything else, and no
        // ParserException is thrown, where media3 also reads realm, nonce and opaque and rejects
        // an unknown scheme.
        info.d = header.startsWith("Digest") ? 2 : 1;
        return info;
    }

    public static aj.e_2 c(String header) throws ParserException {
        String[] parts = header.split(";\\s?timeout=");
        aj.e_2 session = new aj.e_2();
        session.a = parts[0];
        session.b = parts.length > 1 ? Long.parseLong(parts[1].trim()) * 1000 : 60000;
        return session;
    }
}
