/*
 * Runs a small HTTP service that answers every request on each of the device's local addresses
 * with the same plain 200 reply. The servers are restarted whenever the network watcher fires, and
 * the shown addresses are refreshed after each start. The helper holds both the servers and the
 * notification, so it is built once and released last.
 */
package io.legado.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.legado.app.release.R;

import java.io.IOException;
import java.util.ArrayList;

import app.service.task.WebAddressLoader;
import helper.ServiceHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import network.NetworkUtils;
import util.AppLog;

/**
 * The web service: listens on the machine's local addresses at its port (what the web pages would
 * answer is not part of this project: a plain reply), restarts when the addresses change and shows
 * its address in its notification.
 */
public class WebService extends Service {
    private static final int NOTIFICATION_ID = 107;
    public static String hostAddress = "";
    /**
     * The port is shared by every server started; each local address listens on this same number.
     */
    public static int port = 8765;
    public boolean isStopped;
    public final ArrayList<String> hostAddresses = new ArrayList<>();
    /**
     * This is built on first use, so the same helper owns the servers from onCreate until it is
     * released in onDestroy.
     */
    private final Lazy helper = LazyKt.lazy(new WebAddressLoader(this, 1));

    public int getPort() {
        return port;
    }

    private ServiceHelper helper() {
        return (ServiceHelper) helper.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startServer();
        // Restarts go through the same startServer as the first start, so a change of network gets
        // a fresh server set.
        helper().watchNetwork(this::startServer);
    }

    /**
     * This is synchronized, so a restart from the network watcher cannot interleave its stop and
     * start with another run.
     */
    private synchronized void startServer() {
        // Stopping first frees the port before rebinding; without it a restart would fail with the
        // port still in use.
        helper().stopServers();
        try {
            helper().startServers(NetworkUtils.getLocalAddresses(), getPort(),
                    head -> ServiceHelper.reply(200, "OK", getString(R.string.web_service)));
        } catch (IOException e) {
            // A failed bind is only logged, so the service stays alive without a listener until
            // the next network change restarts it.
            AppLog.logError("web server", e);
        }
        // This runs even after a failed start, so the address display is refreshed either way.
        new WebAddressLoader(this, 0).invoke();
    }

    public void refreshNotification() {
        // The addresses are joined one per line, and an empty list gives an empty body.
        helper().notify(NOTIFICATION_ID, getString(R.string.web_service), TextUtils.join("\n", hostAddresses));
    }

    @Override
    public void onDestroy() {
        isStopped = true;
        // The servers are stopped before the helper is released, so release never finds live
        // servers.
        helper().stopServers();
        helper().release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}
