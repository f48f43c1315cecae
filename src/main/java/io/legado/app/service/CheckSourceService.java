/*
 * Each start with a list of source URLs builds one check item per source found in the database and
 * runs them through a Kotlin flow. Up to four items are processed at once, and every result passes
 * through a per-result step on an IO coroutine scope. The counters, the message and the
 * job-completed flag are public state that the check steps read and update, and updateNotification
 * republishes the foreground notification from notificationMsg. The check time stamp serves both
 * as the run id handed to the result store and as the start time that notifyFinished later turns
 * into a duration.
 */
package io.legado.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackDispatcher;
import app.service.task.SourceCheckCoroutine;
import app.service.task.SourceCheckItem;
import check.CheckResultStore;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.BookSourcePart;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Checks the book sources it is started with (EXTRA "selectIds", their URLs), several at a time,
 * shows the progress in its notification and stops when all are checked.
 */
public class CheckSourceService extends Service {
    public static final String EXTRA_SELECT_IDS = "selectIds";
    private static final String CHANNEL = "checkSource";
    private static final int NOTIFICATION_ID = 105;
    public static final int FINISHED_NOTIFICATION_ID = 106;

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * Reset to 0 at the start of every run. isAllChecked compares it with totalCount.
     */
    public int checkedCount;
    public int totalCount;
    public String notificationMsg = "";
    public int startId;
    public boolean isJobCompleted;
    public Long checkStartTime;
    private Job job;

    /**
     * Also true right away for a run in which no URL matched a source, because then totalCount is
     * 0.
     */
    public boolean isAllChecked() {
        return checkedCount >= totalCount;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        String[] urls = intent == null ? null : intent.getStringArrayExtra(EXTRA_SELECT_IDS);
        // A new selection is ignored while a run is still active, so two runs never share the
        // counters.
        if (urls != null && (job == null || !job.isActive())) {
            check(urls);
        }
        return START_NOT_STICKY;
    }

    private void check(String[] urls) {
        List<SourceCheckItem> items = new ArrayList<>();
        for (String url : urls) {
            BookSource source = AppDatabaseProvider.get().getBookSourceDao().getBookSource(url);
            // URLs that have no stored source are dropped, so totalCount can be smaller than the
            // number of URLs sent.
            if (source != null) {
                items.add(new SourceCheckItem(new BookSourcePart(source.bookSourceUrl, source.lastUpdateTime), source));
            }
        }
        // The current time is both the run id passed to the result store and the start time kept
        // in checkStartTime.
        long checkId = System.currentTimeMillis();
        checkStartTime = checkId;
        CheckResultStore.INSTANCE.start(checkId);
        checkedCount = 0;
        totalCount = items.size();
        isJobCompleted = false;
        // The first message shows 0 of totalCount before any item finishes.
        notificationMsg = getString(R.string.progress_show, "", 0, totalCount);
        updateNotification();
        // The first SourceCheckCoroutine is the transform applied to each item, with at most 4
        // items in flight at once.
        Flow checked = FlowKt.flatMapMerge(FlowKt.asFlow(items), 4, new SourceCheckCoroutine(null, this, checkId));
        // The second SourceCheckCoroutine runs for every emitted result. launchIn starts the
        // collection in the IO scope and returns the job kept in job.
        job = FlowKt.launchIn(FlowKt.onEach(checked, new SourceCheckCoroutine(this, checkId, null)), scope);
        // The completion handler also runs when the job is cancelled or fails, and it receives
        // that throwable (null on normal completion).
        job.invokeOnCompletion(error -> {
            new CallbackDispatcher(this, 4).invoke(error);
            return Unit.INSTANCE;
        });
    }

    public void updateNotification() {
        // Reusing one notification id makes each call replace the progress text instead of adding
        // a new notification.
        startForeground(NOTIFICATION_ID, notification(this, getString(R.string.check_book_source), notificationMsg));
    }

    /** Tells that a check run begun at startTime has finished, with how long it took. */
    public static void notifyFinished(long startTime) {
        android.content.Context context = app.theme.AppConfigHolder.getContext();
        // Integer division truncates, so a run that took 2500 ms is reported as 2 seconds.
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        context.getSystemService(NotificationManager.class).notify(FINISHED_NOTIFICATION_ID,
                notification(context, context.getString(R.string.check_book_source),
                        context.getString(R.string.check_finished, seconds)));
    }

    private static android.app.Notification notification(android.content.Context context, String title, String text) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel with an id that already exists does not fail, so this can run before
        // every notification.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW));
        return new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.drawable.ic_checked)
                .setContentTitle(title).setContentText(text).setOnlyAlertOnce(true).build();
    }

    @Override
    public void onDestroy() {
        if (job != null) {
            // Cancelling the job stops every check still in flight when the service is destroyed.
            job.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
