/*
 * Starts the web and MCP server services under Robolectric and talks to them over real sockets.
 * The web test checks that the listed addresses match the local interfaces and that one of them
 * answers. It then checks that a WebAddressLoader run after connectivity drops replaces the
 * addresses with an unavailable message. The MCP test checks that the service binds every local
 * address and that McpServiceTask rebinds when the stored hosts differ. It also checks that
 * requests need the stored bearer token and that destroy clears the running flag.
 */
package io.legado.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.service.task.McpServiceTask;
import app.service.task.WebAddressLoader;
import network.NetworkUtils;

@RunWith(RobolectricTestRunner.class)
public class ServerServicesTest {

    /** Sends one request to host:port and returns the whole reply. */
    private static String request(String host, int port, String headers) throws Exception {
        // readAllBytes returns only when the server closes the connection, so this relies on each
        // service ending the connection after one reply.
        try (Socket socket = new Socket(host, port)) {
            OutputStream out = socket.getOutputStream();
            // Each header passed in must end with CRLF; the final CRLF makes the blank line that
            // ends the request.
            out.write(("GET / HTTP/1.1\r\nHost: " + host + "\r\n" + headers + "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            InputStream in = socket.getInputStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void webServiceListsItsAddressesAndAnswers() throws Exception {
        ServiceController<WebService> controller = Robolectric.buildService(WebService.class).create();
        WebService service = controller.get();
        List<String> expected = new ArrayList<>();
        for (InetAddress address : NetworkUtils.getLocalAddresses()) {
            expected.add("http://" + address.getHostAddress() + ":" + WebService.port);
        }
        // With no local address, the service lists a single message instead of URLs, and no
        // request can be sent.
        if (expected.isEmpty()) {
            expected.add("Network connection unavailable");
        } else {
            InetAddress first = NetworkUtils.getLocalAddresses().get(0);
            assertTrue(request(first.getHostAddress(), WebService.port, "").endsWith("Web service"));
        }
        assertEquals(expected, service.hostAddresses);
        // The static hostAddress is expected to equal the first entry of the list.
        assertEquals(expected.get(0), WebService.hostAddress);

        Context context = RuntimeEnvironment.getApplication();
        // Clearing the active network makes the app see no connectivity.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // invoke runs the loader synchronously, so its result is visible on the next line.
        new WebAddressLoader(service, 0).invoke();
        assertEquals(List.of("Network connection unavailable"), service.hostAddresses);
        assertEquals("Network connection unavailable", WebService.hostAddress);
        controller.destroy();
    }

    @Test
    public void mcpServiceRestartsOnAddressChangeAndChecksItsToken() throws Exception {
        // Other tests leave the service's static state behind; this one starts from a stopped service on a free port.
        McpService.isRunning = false;
        // Binding port 0 lets the system pick a free port. The socket is closed right after,
        // leaving that port for the service.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            McpService.serverPort = free.getLocalPort();
        }
        ServiceController<McpService> controller = Robolectric.buildService(McpService.class).create().startCommand(0, 1);
        McpService service = controller.get();
        Set<String> hosts = service.boundHosts;
        assertTrue(McpService.isRunning);
        assertEquals(NetworkUtils.getLocalAddresses().size(), hosts.size());

        // An address no local interface has, so task 1 must detect the mismatch and rebind to the
        // real hosts.
        service.boundHosts = Set.of("198.51.100.7");
        new McpServiceTask(service, 1).invoke();
        assertEquals(hosts, service.boundHosts);
        assertTrue(McpService.isRunning);

        // Task 2 runs before any token is stored in the credentials preferences and returns the
        // invalid-token message.
        assertEquals("MCP token invalid", new McpServiceTask(service, 2).invoke());
        if (!hosts.isEmpty()) {
            String host = hosts.iterator().next();
            // commit writes synchronously, so the server can read the token on the next request.
            RuntimeEnvironment.getApplication().getSharedPreferences("js_source_api_credentials", 0).edit().putString("token", "t1").commit();
            String refused = request(host, McpService.getServerPort(), "");
            // Without an Authorization header the reply is a 401 whose body ends with the same
            // message task 2 returned.
            assertTrue(refused.startsWith("HTTP/1.1 401") && refused.endsWith("MCP token invalid"));
            assertTrue(request(host, McpService.getServerPort(), "Authorization: Bearer t1\r\n").startsWith("HTTP/1.1 200"));
        }
        controller.destroy();
        // Destroying the service clears the static running flag that the next test start depends
        // on.
        assertTrue(!McpService.isRunning);
    }
}
