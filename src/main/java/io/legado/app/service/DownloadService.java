/*
 * Every start carrying a "url" becomes a DownloadTask whose id is the start id. That id is also
 * its notification id and its key in the task and job maps. The fetch runs in a lazily started
 * coroutine on the IO dispatcher. An OkHttp interceptor reports progress to a callback registered
 * per URL, and each report redraws that task's notification. When a task ends, finishTask records
 * its status and launches a cleanup coroutine on the main scope. onTaskFinished turns the status
 * into a success or failure toast.
 */
package io.legado.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import com.legado.app.release.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import app.coroutine.BackgroundCoroutine;
import app.service.task.SerialExecutor;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import progress.ProgressRegistry;
import util.AppLog;

/**
 * Downloads files (extras "url" and "fileName") into the app's download folder, one notification per
 * task showing its progress; a finished task is cleared a few seconds later.
 */
public class DownloadService extends Service {
    /**
     * Both maps are keyed by task id, which is the start id of the command that created the task.
     */
    public final HashMap<Long, DownloadTask> downloadTasks = new HashMap<>();
    public final HashMap<Long, Job> downloadJobs = new HashMap<>();
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * The progress interceptor is what lets the callback registered in download report the
     * percentage while the body is being read.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ProgressRegistry.INTERCEPTOR).build();

    /** A download: its file name, notification and state. */
    public static class DownloadTask {
        public final long id;
        public final String fileName;
        public final int notificationId;
        public SerialExecutor status = SerialExecutor.WAITING;

        public DownloadTask(long id, String fileName) {
            this.id = id;
            this.fileName = fileName;
            // The id is cast to int to serve as the notification id, so each start command gets
            // its own notification.
            this.notificationId = (int) id;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url != null) {
            String fileName = intent.getStringExtra("fileName");
            // Without "fileName", the last path segment of the URL is used. For example,
            // .../files/book.epub is saved as book.epub.
            DownloadTask task = new DownloadTask(startId, fileName == null ? Uri.parse(url).getLastPathSegment() : fileName);
            // LAZY keeps the coroutine from running before addTask has stored it and posted its
            // first notification. job.start() below then begins the download.
            Job job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.LAZY, (coroutineScope, continuation) -> {
                download(task, url);
                return Unit.INSTANCE;
            });
            addTask(task, job);
            job.start();
        }
        return START_NOT_STICKY;
    }

    /** Fetches url into the download folder; the notification follows the body as it is read. */
    private void download(DownloadTask task, String url) {
        task.status = SerialExecutor.RUNNING;
        // The callback is keyed by URL and uses only the percentage to redraw this task's
        // notification.
        ProgressRegistry.register(url, (finished, percent, bytesRead, contentLength) -> showProgress(task, percent));
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), task.fileName);
            // A file with the same name in the download folder is overwritten.
            Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            finishTask(task.id, SerialExecutor.COMPLETED);
        } catch (Exception e) {
            AppLog.logError("Download of " + url + " failed", e);
            // On failure the progress callback is removed here, so it is not left registered for
            // that URL.
            ProgressRegistry.remove(url);
            finishTask(task.id, SerialExecutor.FAILED);
        }
    }

    /** Shows the task's notification and keeps it until the task ends. */
    public synchronized void addTask(DownloadTask task, Job job) {
        downloadTasks.put(task.id, task);
        downloadJobs.put(task.id, job);
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel must exist before showProgress posts to it for the first time.
        manager.createNotificationChannel(new NotificationChannel("channel_download", getString(R.string.download), NotificationManager.IMPORTANCE_LOW));
        // A 0% notification appears at once, before any bytes arrive.
        showProgress(task, 0);
    }

    private void showProgress(DownloadTask task, int percent) {
        // The maximum is 100, so percent is drawn directly as a share of the bar. Posting again
        // with the same id replaces the earlier notification.
        getSystemService(NotificationManager.class).notify(task.notificationId, new Notification.Builder(this, "channel_download")
                .setSmallIcon(R.drawable.image_legado).setContentTitle(task.fileName).setProgress(100, percent, false).build());
    }

    /** Records how the task ended and clears it after a grace period. */
    public void finishTask(long taskId, SerialExecutor status) {
        DownloadTask task = downloadTasks.get(taskId);
        // A task id that is no longer in the map still gets the cleanup launched, only without a
        // status update.
        if (task != null) task.status = status;
        // The cleanup runs on the main scope. Cancelling that scope in onDestroy also drops any
        // cleanup still pending.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BackgroundCoroutine.DownloadCleanupCoroutine(this, taskId));
    }

    public void onTaskFinished(DownloadTask task) {
        // Any status other than COMPLETED, including FAILED, shows the failure message.
        int message = task.status == SerialExecutor.COMPLETED ? R.string.download_success : R.string.download_failed;
        Toast.makeText(this, getString(message, task.fileName), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Cancelling the main scope cancels the download jobs launched in it as well as the
        // pending cleanups.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
