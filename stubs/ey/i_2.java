package ey;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayDeque;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.ByteString;
import okio.Socket;

/**
 * okhttp's RealWebSocket as its connect callback uses it (its state is private there): the
 * listener b, the negotiated extensions e, the reader k, the outgoing queue q and the received
 * close code t (-1 while open). Sending is not part of this cut.
 */
public class i_2 implements WebSocket {
    private final Request request;
    public final WebSocketListener b;
    public WebSocketExtensions e;
    public l k;
    public final ArrayDeque<Object> q = new ArrayDeque<>();
    public int t = -1;
    public String name;
    public Integer closeCode;
    private boolean failed;

    public i_2(Request request, WebSocketListener listener) {
        this.request = request;
        this.b = listener;
    }

    /** The upgraded socket of a 101 response; otherwise a ProtocolException. */
    public Socket a(Response response) throws IOException {
        // Only the status is checked here, while okhttp also checks the Connection, Upgrade and
        // Sec-WebSocket-Accept headers.
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code() + " " + response.message() + "'");
        }
        Socket socket = response.socket();
        if (socket == null) throw new ProtocolException("Web Socket socket missing: bad interceptor?");
        return socket;
    }

    /** Reports a failure to the listener once. */
    public static void b(i_2 webSocket, Exception e, Response response, int mask) {
        synchronized (webSocket) {
            if (webSocket.failed) return;
            webSocket.failed = true;
        }
        webSocket.b.onFailure(webSocket, e, response);
    }

    /** Ends reading: the listener hears of the close once the peer closed. */
    public void c() {
        if (t != -1) b.onClosed(this, t, "");
    }

    public void d(String name, app.action.o_2 streams) {
        this.name = name;
        this.k = new l(this, streams);
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public long queueSize() {
        return 0;
    }

    @Override
    public boolean send(String text) {
        // Nothing is sent here, while okhttp queues the text and returns true while the socket is
        // open.
        return false;
    }

    @Override
    public boolean send(ByteString bytes) {
        return false;
    }

    @Override
    public synchronized boolean close(int code, String reason) {
        // No close frame is queued and the code is not checked here, while okhttp rejects an
        // invalid close code.
        if (closeCode != null) return false;
        closeCode = code;
        return true;
    }

    @Override
    public void cancel() {
    }
}
