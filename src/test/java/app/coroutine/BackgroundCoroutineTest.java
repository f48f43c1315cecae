/*
 * Tests background coroutines together with the services and screens that use them, under
 * Robolectric. The cases are a download service that clears finished tasks, a text-to-speech queue
 * gate, a bookshelf list that follows the database, a continuation timeout, a highlight rule
 * dialog and a download pipeline. Work posted to the main looper only runs when a test drains it,
 * so tests poll with await or advance time with idleFor. Database rows are written through
 * AppDatabaseProvider.get() before the screen or dialog that reads them is opened.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.service.task.SerialExecutor;
import app.source.ChapterSource;
import bookshelf.BookshelfFragment;
import database.AppDatabaseProvider;
import highlight.HighlightRuleDialog;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookGroup;
import io.legado.app.data.entities.HighlightRule;
import io.legado.app.service.DownloadService;
import io.legado.app.service.HttpReadAloudService;
import io.legado.app.ui.main.MainActivity;
import io.legado.app.utils.TimeoutCancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class BackgroundCoroutineTest {

    /**
     * Polls up to 100 times, draining the main looper and sleeping 30 ms each round (about three
     * seconds). It then asserts, so a condition that never holds fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void finishedDownloadIsClearedAfterItsGracePeriod() {
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Adding task 3 posts one notification. After the task finishes as COMPLETED, it is still
        // listed at 4000 ms and gone by 4700 ms, so the clearing delay lies between the two.
        service.addTask(new DownloadService.DownloadTask(3, "a.epub"), JobKt.Job(null));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        service.finishTask(3, SerialExecutor.COMPLETED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(1, service.downloadTasks.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(service.downloadTasks.isEmpty());
        assertTrue(service.downloadJobs.isEmpty());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        // Clearing also removes the job and the notification, shows a toast naming the file, and
        // stops the service.
        assertEquals("a.epub downloaded", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void ttsQueueGateLetsTheActiveRequestQueueWhileThereIsRoom() throws Exception {
        HttpReadAloudService service = Robolectric.buildService(HttpReadAloudService.class).create().get();
        // Only request 5 is active. Three real temp files and one path to a missing file are
        // queued.
        service.activeRequest = 5;
        for (int i = 0; i < 3; i++) {
            service.player().queue().add(File.createTempFile("tts", ".mp3").getPath());
        }
        service.player().queue().add("/gone.mp3");
        // The active request with 9 is let through and leaves three of the four queued entries.
        // Refused are 10 for the same request, request 4 with 1, and request 5 with 0.
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundCoroutine.ReadAloudCoroutine(service, 5, 9)));
        assertEquals(3, service.player().queue().size());
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundCoroutine.ReadAloudCoroutine(service, 5, 10)));
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundCoroutine.ReadAloudCoroutine(service, 4, 1)));
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundCoroutine.ReadAloudCoroutine(service, 5, 0)));
    }

    @Test
    public void bookshelfListsUngroupedBooksAndFollowsInsertsAndTheFilter() throws Exception {
        // The book inserted with a group must not appear; only the ungrouped /a.txt is listed.
        BookGroup group = new BookGroup();
        group.groupName = "Novels";
        long groupId = AppDatabaseProvider.get().bookGroupDao().insert(group);
        Book grouped = new Book("/b.txt");
        grouped.group = groupId;
        AppDatabaseProvider.get().bookDao().insert(grouped);
        AppDatabaseProvider.get().bookDao().insert(new Book("/a.txt"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BookshelfFragment shelf = (BookshelfFragment) activity.fragmentMap.get(0);
        await(() -> shelf.books.size() == 1 && shelf.books.get(0).getBookUrl().equals("/a.txt"));
        // Inserting another ungrouped book grows the list to two without reopening the screen. The
        // filter "ced" then keeps only the book named Cedar, and the adapter shows that single
        // item.
        Book cedar = new Book("/c.txt");
        cedar.setName("Cedar");
        AppDatabaseProvider.get().bookDao().insert(cedar);
        await(() -> shelf.books.size() == 2);
        shelf.filterState.setValue("ced");
        await(() -> shelf.books.size() == 1 && shelf.books.get(0).getBookUrl().equals("/c.txt"));
        assertEquals(1, shelf.list.getAdapter().getItemCount());
    }

    @Test
    public void continuationTimesOutUnlessCompleted() throws Exception {
        try {
            // A Cacheable given 20 and a continuation that nothing resumes ends the call with
            // TimeoutCancellationException, whose message names 20 ms.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    CancellableContinuationKt.suspendCancellableCoroutine(c -> {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundCoroutine.Cacheable<>(20, c));
                        return Unit.INSTANCE;
                    }, cont));
            fail();
        } catch (TimeoutCancellationException e) {
            assertEquals("Timed out waiting for 20 ms", e.getMessage());
        }
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                CancellableContinuationKt.suspendCancellableCoroutine(c -> {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundCoroutine.Cacheable<>(20, c));
                    // Resuming the continuation at once means the timeout never ends the call, and
                    // "done" comes through as the result.
                    c.resumeWith("done");
                    return Unit.INSTANCE;
                }, cont));
        assertEquals("done", done);
    }

    @Test
    public void highlightDialogLoadsItsRuleOrClosesWhenMissing() throws Exception {
        HighlightRule rule = new HighlightRule();
        rule.pattern = "dragon";
        rule.isRegex = true;
        long id = AppDatabaseProvider.get().highlightRuleDao().insert(rule);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An existing rule is loaded, and its pattern and regex flag are written into the dialog's
        // arguments.
        HighlightRuleDialog dialog = open(activity, id, "found");
        await(() -> dialog.ruleLoaded);
        assertEquals("dragon", dialog.highlightRule.pattern);
        assertEquals("dragon", dialog.requireArguments().getString("pattern"));
        assertTrue(dialog.requireArguments().getBoolean("isRegex"));

        // An id 100 past the inserted one has no rule. The dialog is removed from the fragment
        // manager and a toast is shown instead.
        HighlightRuleDialog missing = open(activity, id + 100, "missing");
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("missing") == null);
        assertFalse(missing.ruleLoaded);
        assertEquals("Highlight rule not found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Shows the dialog with only the id argument, then drains the main looper once so the dialog
     * is attached before it is returned.
     */
    private static HighlightRuleDialog open(AppCompatActivity activity, long id, String tag) {
        HighlightRuleDialog dialog = new HighlightRuleDialog();
        Bundle args = new Bundle();
        args.putLong("id", id);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), tag);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void downloadPipelineDownloadsTheBooksNotYetDownloaded() throws Exception {
        // /a.txt is already marked as downloaded with 1. A pipeline run with 7 records 7 only for
        // /b.txt and leaves /a.txt at 1.
        ChapterSource source = new ChapterSource(FlowKt.flowOf(List.of(new Book("/a.txt"), new Book("/b.txt"))));
        source.getDownloaded().put("/a.txt", 1L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundCoroutine.ListCollectionCoroutine(source, 7));
        assertEquals(Long.valueOf(7), source.getDownloaded().get("/b.txt"));
        assertEquals(Long.valueOf(1), source.getDownloaded().get("/a.txt"));
    }
}
