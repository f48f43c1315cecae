package ey;

import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * okhttp's WebSocketReader, cut to unmasked server frames of up to 125 bytes: text and binary
 * messages go to the listener, a close frame sets the close code.
 */
public final class l {
    private final i_2 webSocket;
    private final BufferedSource source;

    public l(i_2 webSocket, app.action.o_2 streams) {
        this.webSocket = webSocket;
        this.source = Okio.buffer(streams.a.getSource());
    }

    /** Reads one frame; throws EOFException at the end of the stream. */
    public void c() throws IOException {
        int opcode = source.readByte() & 0x0f;
        // Lengths 126 and 127 are taken as they stand and no mask key is read here, while okhttp
        // reads the extended length and unmasks the payload.
        int length = source.readByte() & 0x7f;
        ByteString payload = source.readByteString(length);
        if (opcode == 0x8) {
            webSocket.t = length >= 2 ? ((payload.getByte(0) & 0xff) << 8 | (payload.getByte(1) & 0xff)) : 1005;
            webSocket.b.onClosing(webSocket, webSocket.t, length > 2 ? payload.substring(2).utf8() : "");
        } else if (opcode == 0x1) {
            webSocket.b.onMessage(webSocket, payload.utf8());
        } else if (opcode == 0x2) {
            webSocket.b.onMessage(webSocket, payload);
        }
    }
}
