// Plain stand-in for media3-exoplayer-rtsp's internal session description parser: keeps the body.
package r4;

import androidx.media3.common.ParserException;

public final class c0_2 {
    private c0_2() {
    }

    public static Object a(String body) throws ParserException {
        // The body comes back unparsed, where media3 builds a session description and throws
        // ParserException on bad input.
        return body;
    }
}
