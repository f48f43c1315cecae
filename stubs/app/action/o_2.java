package app.action;

import okio.Socket;

/** okhttp's Streams: the socket a web socket reads from and writes to. */
public final class o_2 {
    public final Socket a;

    public o_2(Socket socket) {
        this.a = socket;
    }
}
