package io.legado.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.legado.app.release.R;

import java.util.HashMap;

import app.coroutine.BackgroundCoroutine;
import app.service.task.SerialExecutor;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Downloads files, one notification per task; a finished task is cleared a few seconds later. */
public class DownloadService extends Service {
    public final HashMap<Long, DownloadTask> downloadTasks = new HashMap<>();
    public final HashMap<Long, Job> downloadJobs = new HashMap<>();
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** A download: its file name, notification and state. */
    public static class DownloadTask {
        public final long id;
        public final String fileName;
        public final int notificationId;
        public SerialExecutor status = SerialExecutor.WAITING;

        public DownloadTask(long id, String fileName) {
            this.id = id;
            this.fileName = fileName;
            this.notificationId = (int) id;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Shows the task's notification and keeps it until the task ends. */
    public synchronized void addTask(DownloadTask task, Job job) {
        downloadTasks.put(task.id, task);
        downloadJobs.put(task.id, job);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("channel_download", getString(R.string.download), NotificationManager.IMPORTANCE_LOW));
        manager.notify(task.notificationId, new Notification.Builder(this, "channel_download")
                .setSmallIcon(R.drawable.image_legado).setContentTitle(task.fileName).build());
    }

    /** Records how the task ended and clears it after a grace period. */
    public void finishTask(long taskId, SerialExecutor status) {
        DownloadTask task = downloadTasks.get(taskId);
        if (task != null) task.status = status;
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BackgroundCoroutine.DownloadCleanupCoroutine(this, taskId));
    }

    public void onTaskFinished(DownloadTask task) {
        int message = task.status == SerialExecutor.COMPLETED ? R.string.download_success : R.string.download_failed;
        Toast.makeText(this, getString(message, task.fileName), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
