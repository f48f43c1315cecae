/*
 * Gives the Robolectric tests a real HTTP server on the loopback address, plus a wait that polls
 * for a condition. start binds a free port and passes every request to one handler, which usually
 * answers through reply. url rebuilds the address from the bound port so a test can point the app
 * at it. waitFor then advances the main looper until the app's background work has produced the
 * expected state.
 */
package io.legado.app.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** A local HTTP server for the tests, and a wait that lets background work and the main looper run. */
public final class TestServer {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private TestServer() {
    }

    /** Serves each request with the handler; the base URL is "http://127.0.0.1:" + port. */
    public static HttpServer start(Consumer<HttpExchange> handler) throws IOException {
        // Port 0 lets the system pick a free port; url reads back the port actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            handler.accept(exchange);
            // The exchange is closed after the handler returns, so a handler that only sends
            // headers still completes it.
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void reply(HttpExchange exchange, int code, byte[] body) {
        try {
            // A length of -1 tells HttpExchange there is no body; 0 would instead announce a
            // chunked body of unknown length.
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Polls up to 1000 rounds. Each round moves the looper's clock 10 ms and sleeps 5 ms of real
     * time so worker threads progress, which is about 10 s virtual and 5 s real before the final
     * assert fails.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }
}
