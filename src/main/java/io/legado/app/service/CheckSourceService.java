package io.legado.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.legado.app.release.R;

import app.theme.AppConfigHolder;

/** The book-source check service: it counts the checked sources and tells when the check is done. */
public class CheckSourceService extends Service {
    public static final int FINISHED_NOTIFICATION_ID = 105;
    public int startId;
    public boolean isJobCompleted;
    public int checkedCount;
    public int totalCount;
    public Long checkStartTime;

    public boolean isAllChecked() {
        return checkedCount >= totalCount;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        if (checkStartTime == null) checkStartTime = System.currentTimeMillis();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Shows that the check begun at startTime has finished, and how long it took. */
    public static void notifyFinished(long startTime) {
        Context context = AppConfigHolder.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("channel_check_source",
                context.getString(R.string.check_source), NotificationManager.IMPORTANCE_LOW));
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        Notification notification = new Notification.Builder(context, "channel_check_source")
                .setSmallIcon(R.drawable.image_legado)
                .setContentTitle(context.getString(R.string.check_source))
                .setContentText(context.getString(R.string.check_finished, seconds))
                .build();
        manager.notify(FINISHED_NOTIFICATION_ID, notification);
    }
}
