package io.legado.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** The MCP (JS-source API) service: it runs until stopped; start on a running one restarts it. */
public class McpService extends Service {
    public static boolean isRunning;

    public static void start(Context context) {
        context.startService(new Intent(context, McpService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, McpService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
