/*
 * On create, the service asks its lazily built helper to watch the network, and both that callback
 * and every start command run the same McpServiceTask action. startServer binds one listener per
 * address through the helper, keeps the hosts that were actually bound, and lists their URLs in
 * the notification. respond checks each request's header lines against the stored token. isRunning
 * and serverPort are static, so other code can read them without a service instance, and the start
 * and stop helpers only send the service intents.
 */
package io.legado.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.legado.app.release.R;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.service.task.McpServiceTask;
import app.theme.AppConfigHolder;
import helper.ServiceHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import network.NetworkUtils;
import util.AppLog;

/**
 * The MCP server: listens on the machine's local addresses at its port, answers requests that
 * carry the stored API token (what the MCP tools would answer is not part of this project: a plain
 * reply), restarts when the addresses change and shows them in its notification.
 */
public class McpService extends Service {
    private static final int NOTIFICATION_ID = 108;
    /**
     * Set after the servers bind, and cleared on restart and destroy.
     */
    public static boolean isRunning;
    /**
     * The default port used by every restart.
     */
    public static int serverPort = 8766;
    public boolean isStarting;
    public boolean isStopping;
    public Set<String> boundHosts = new LinkedHashSet<>();
    /**
     * The helper is created on first use by McpServiceTask mode 0 and shared by every method
     * below.
     */
    private final Lazy helper = LazyKt.lazy(new McpServiceTask(this, 0));

    public static void start(Context context) {
        context.startService(new Intent(context, McpService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, McpService.class));
    }

    public static int getServerPort() {
        return serverPort;
    }

    private ServiceHelper helper() {
        return (ServiceHelper) helper.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The network watcher and onStartCommand invoke the same mode-1 task.
        helper().watchNetwork(() -> new McpServiceTask(this, 1).invoke());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new McpServiceTask(this, 1).invoke();
        return START_NOT_STICKY;
    }

    /**
     * Synchronized with restartServer so that a start and a restart never bind or unbind at the
     * same time.
     */
    public synchronized void startServer(List<InetAddress> addresses, int port) {
        isStarting = true;
        try {
            // boundHosts is replaced with the hosts the helper actually bound, which may be fewer
            // than the addresses given.
            boundHosts = helper().startServers(addresses, port, this::respond);
            isRunning = true;
            List<String> urls = new ArrayList<>();
            for (String host : boundHosts) {
                urls.add(getString(R.string.http_ip, host, port));
            }
            // With no bound host, the notification says the network is unavailable instead of
            // showing an empty list.
            helper().notify(NOTIFICATION_ID, getString(R.string.mcp_service), urls.isEmpty()
                    ? getString(R.string.network_connection_unavailable) : TextUtils.join("\n", urls));
        } catch (IOException e) {
            // After an IOException, any listeners already started are closed and isRunning keeps
            // its earlier value.
            helper().stopServers();
            AppLog.logError("MCP server", e);
        } finally {
            // Cleared in finally, so isStarting is never left true after a failed start.
            isStarting = false;
        }
    }

    public synchronized void restartServer() {
        isStopping = true;
        helper().stopServers();
        isRunning = false;
        isStopping = false;
        // Rebinds on whatever local addresses exist at that moment, using the current static port.
        startServer(NetworkUtils.getLocalAddresses(), getServerPort());
    }

    private String respond(List<String> head) {
        // When no token is stored, the check is skipped and every request is answered with 200.
        String token = AppConfigHolder.getContext().getSharedPreferences("js_source_api_credentials", Context.MODE_PRIVATE).getString("token", null);
        // The header line must match exactly. With token abc, only "Authorization: Bearer abc"
        // passes, and any other spacing or case is rejected.
        if (token != null && !head.contains("Authorization: Bearer " + token)) {
            return ServiceHelper.reply(401, "Unauthorized", (String) new McpServiceTask(this, 2).invoke());
        }
        return ServiceHelper.reply(200, "OK", getString(R.string.mcp_service));
    }

    @Override
    public void onDestroy() {
        // The servers are stopped before the helper is released, because stopping goes through the
        // helper.
        helper().stopServers();
        helper().release();
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
