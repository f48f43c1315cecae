/*
 * Runs small HTTP servers for a service: startServers binds one socket per address and gives each
 * an accept thread, which reads a request's head and writes back what the Responder returns, and
 * stopServers closes the sockets and waits for those threads. watchNetwork reports network changes
 * through a callback that release unregisters, and notify posts the service's notification. The
 * socket and thread lists change only inside the two synchronized methods.
 */
package helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.legado.app.release.R;

/**
 * A server service's helper: runs its server on the given addresses, watches the network, running
 * a task when it changes, and shows the service's notification, as the foreground one when asked.
 */
public final class ServiceHelper {
    private static final String CHANNEL = "servers";
    private final Service service;
    private final boolean foreground;
    /**
     * One socket and one accept thread per bound address, added in the same order.
     */
    private final List<ServerSocket> sockets = new ArrayList<>();
    private final List<Thread> acceptors = new ArrayList<>();
    private ConnectivityManager.NetworkCallback callback;

    /** Answers one request, given its request line and headers, with a whole HTTP response. */
    public interface Responder {
        String respond(List<String> head);
    }

    /**
     * Content-Length counts UTF-8 bytes, not chars: a body "é" is 1 char but 2 bytes. "Connection:
     * close" matches accept closing each client socket after one reply.
     */
    public static String reply(int code, String status, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        return "HTTP/1.1 " + code + " " + status + "\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n" + body;
    }

    /** Listens on each address at the port; returns the host addresses it bound. */
    public synchronized Set<String> startServers(List<InetAddress> addresses, int port, Responder responder) throws IOException {
        Set<String> hosts = new LinkedHashSet<>();
        for (InetAddress address : addresses) {
            ServerSocket socket = new ServerSocket();
            // Set before bind, as it must be to take effect, so a port left in TIME_WAIT by a
            // just-stopped server can be bound again.
            socket.setReuseAddress(true);
            // If a bind fails, the IOException leaves the method, but the servers bound earlier
            // stay in the lists and running, so stopServers still closes them.
            socket.bind(new InetSocketAddress(address, port));
            sockets.add(socket);
            hosts.add(address.getHostAddress());
            Thread thread = new Thread(() -> accept(socket, responder), "server " + address.getHostAddress());
            thread.setDaemon(true);
            acceptors.add(thread);
            thread.start();
        }
        return hosts;
    }

    public synchronized void stopServers() {
        for (ServerSocket socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        sockets.clear();
        // A socket closed while its thread waits in accept() is released when that thread leaves it,
        // so the port is free again only once the threads have ended.
        for (Thread thread : acceptors) {
            try {
                // Waits at most a second per thread.
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        acceptors.clear();
    }

    private static void accept(ServerSocket server, Responder responder) {
        // Closing the server makes accept throw; the catch swallows that, and this check then ends
        // the loop.
        while (!server.isClosed()) {
            // try-with-resources closes the client socket after each reply, so every connection
            // carries one request.
            try (Socket socket = server.accept()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                List<String> head = new ArrayList<>();
                // Reads the request line and headers up to the blank line or the end of the
                // stream; any body is left unread.
                for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                    head.add(line);
                }
                OutputStream out = socket.getOutputStream();
                // Written as is, so the responder must return the whole response, as reply builds
                // it.
                out.write(responder.respond(head).getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                // the server was closed, or the client went away
            }
        }
    }

    public ServiceHelper(Service service, boolean foreground) {
        this.service = service;
        this.foreground = foreground;
    }

    public void watchNetwork(Runnable onChange) {
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                onChange.run();
            }

            @Override
            public void onLost(Network network) {
                onChange.run();
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                onChange.run();
            }
        };
        service.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(callback);
    }

    public void notify(int id, String title, String text) {
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW));
        Notification notification = new NotificationCompat.Builder(service, CHANNEL).setSmallIcon(R.drawable.ic_checked)
                .setContentTitle(title).setContentText(text).setOngoing(true).build();
        if (foreground) {
            // startForeground shows the notification as the service's foreground one; otherwise it
            // is posted under the same id, so a later call with that id replaces it.
            service.startForeground(id, notification);
        } else {
            manager.notify(id, notification);
        }
    }

    public void release() {
        // The null check makes a second call do nothing; the servers are stopped by stopServers,
        // not here.
        if (callback != null) {
            service.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
            callback = null;
        }
    }
}
