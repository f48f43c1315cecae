/*
 * Robolectric tests for CallbackDispatcher, which pairs a target object with an integer or another
 * object and, when invoke is called with one argument, runs the matching behavior on that target.
 * There are also screen-level tests for read-aloud, source checks, dialogs, the main pager, search
 * content and group editing. Each test builds the real activity, service, dialog or adapter, fires
 * the callback or event, and drains the main looper where work is posted. It then checks the
 * shadows for started services and activities, toasts, notifications and adapter changes, or
 * queries the database. Tests share only process-wide singletons such as the book session holder,
 * the event bus and the database provider.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import component.Component;
import config.ConfigHolder;
import dialog.ConfirmDialog;
import database.AppDatabaseProvider;
import group.GroupEditDialog;
import group.GroupListAdapter;
import io.legado.app.data.entities.BookGroup;
import hook.ShutdownHook;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.Bookmark;
import io.legado.app.service.CheckSourceService;
import io.legado.app.service.TTSReadAloudService;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.book.searchContent.SearchContentActivity;
import io.legado.app.ui.book.source.debug.BookSourceDebugActivity;
import io.legado.app.ui.main.MainActivity;
import io.legado.app.ui.rss.subscription.RuleSubActivity;
import kotlin.Triple;
import java.util.concurrent.CancellationException;
import state.CloseCause;
import stream.StreamChannel;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    @Test
    public void readAloudResultStartsReadingAtThePage() {
        // setup() runs the activity up to resumed, so its fragment-result listener is active and
        // receives the result synchronously.
        ReadBookActivity activity = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        Bundle result = new Bundle();
        result.putInt("pageIndex", 2);
        result.putInt("startPos", 40);
        result.putBoolean("play", true);
        activity.getSupportFragmentManager().setFragmentResult("readAloud", result);
        // Pops the intent the result handler just used, so the extras can be checked one by one.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(TTSReadAloudService.class.getName(), started.getComponent().getClassName());
        assertEquals("play", started.getAction());
        assertEquals(2, started.getIntExtra("pageIndex", -1));
        assertEquals(40, started.getIntExtra("startPos", -1));
        // The service speaks the session's current chapter from that position, a paragraph at a time.
        app.book.BookSessionHolder.INSTANCE.getContents().put(app.book.BookSessionHolder.durChapterIndex,
                "x".repeat(40) + "First line.\n\nSecond line.");
        // The service is built from the same intent, so it reads pageIndex, startPos and the play
        // action from it. Start id 1 is used.
        TTSReadAloudService service = Robolectric.buildService(TTSReadAloudService.class, started).create().startCommand(0, 1).get();
        // Robolectric never completes TTS initialization by itself, so onInit is fired by hand to
        // let the service start speaking.
        shadowOf(service.textToSpeech).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        // Runs the speak calls the service posted after initialization.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // startPos 40 skips exactly the 40 'x' characters, and the blank line splits the rest into
        // two paragraphs.
        assertEquals(java.util.List.of("First line.", "Second line."), shadowOf(service.textToSpeech).getSpokenTextList());
        // Reporting that utterance "1" has started moves paragraphIndex to 1.
        service.utteranceListener.onStart("1");
        assertEquals(1, service.paragraphIndex);
        // A pause intent sets the flag and also stops the engine, which the next two asserts
        // check.
        service.onStartCommand(new Intent("pause"), 0, 2);
        assertTrue(service.pause);
        assertTrue(shadowOf(service.textToSpeech).isStopped());
    }

    @Test
    public void sourceCheckFinishStopsTheServiceAndNotifies() {
        // Start id 7 is chosen so the later stopSelf check can tell it apart from other ids.
        ServiceController<CheckSourceService> controller = Robolectric.buildService(CheckSourceService.class).create().startCommand(0, 7);
        CheckSourceService service = controller.get();
        // Checked equals total (3 of 3), so the dispatched callback sees a finished run.
        service.totalCount = 3;
        service.checkedCount = 3;
        service.checkStartTime = System.currentTimeMillis();
        new CallbackDispatcher(service, 4).invoke(null);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The service stops with the id of the command that started it.
        assertEquals(7, shadowOf(service).getStopSelfId());
        assertTrue(service.isJobCompleted);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(CheckSourceService.FINISHED_NOTIFICATION_ID));
    }

    @Test
    public void confirmClosesTheDialogOnlyWhenConfirmed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("message", "Sure?");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        // Commits the show transaction, so getDialog below returns a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // A false argument must leave the dialog on screen.
        new CallbackDispatcher(dialog, 8).invoke(false);
        assertTrue(dialog.getDialog().isShowing());
        new CallbackDispatcher(dialog, 8).invoke(true);
        // Lets the dismiss transaction finish before looking the fragment up again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("confirm"));
    }

    @Test
    public void rssPageEntryOpensRuleSubscriptions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 of the pager holds the RSS entries, and idling lets its fragment attach and lay
        // out.
        activity.getBinding().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View entry = findText(activity.getWindow().getDecorView(), "Rule subscription");
        assertNotNull(entry);
        ((View) entry.getParent()).performClick();
        assertEquals(RuleSubActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedChapterOfTheOpenBookIsMarkedCached() {
        // The bookUrl extra marks which book is open, and saves for other books must be ignored.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchContentActivity.class).putExtra("bookUrl", "/books/a.txt");
        SearchContentActivity activity = Robolectric.buildActivity(SearchContentActivity.class, intent).setup().get();
        List<int[]> changed = new ArrayList<>();
        activity.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // Records each payload-carrying change, with a third element of 1 when the payload
                // is TRUE.
                changed.add(new int[]{positionStart, itemCount, Boolean.TRUE.equals(payload) ? 1 : 0});
            }
        });
        BookChapter chapter = new BookChapter("One", "u1", false);
        chapter.index = 3;
        BookChapter other = new BookChapter("Two", "u2", false);
        // This event is for a different book, so it must not touch the cached names or the
        // adapter.
        LiveEventBus.get(SearchContentActivity.SAVE_CONTENT, Triple.class).post(new Triple<>(new Book("/books/b.txt"), other, "x"));
        LiveEventBus.get(SearchContentActivity.SAVE_CONTENT, Triple.class).post(new Triple<>(new Book("/books/a.txt"), chapter, "x"));
        // The event bus delivers on the main thread, so both posts are handled only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the open book's chapter is recorded, keyed by its file name.
        assertEquals(Set.of(chapter.getFileName()), activity.viewModel.cacheChapterNames);
        assertEquals(1, changed.size());
        // The changed position equals chapter.index (3), and a single item with a TRUE payload is
        // refreshed.
        assertEquals(3, changed.get(0)[0]);
        assertEquals(1, changed.get(0)[2]);
    }

    @Test
    public void bookmarkResultCarriesChapterAndPosition() {
        Bookmark bookmark = new Bookmark();
        bookmark.chapterIndex = 5;
        bookmark.chapterPos = 120;
        Intent result = new Intent();
        // The bookmark's chapter index and position are copied into the result intent as extras.
        new CallbackDispatcher(bookmark, 14).invoke(result);
        assertEquals(5, result.getIntExtra("index", -1));
        assertEquals(120, result.getIntExtra("chapterPos", -1));
    }

    @Test
    public void sourceDebugFailureStopsLoadingAndToasts() {
        BookSourceDebugActivity activity = Robolectric.buildActivity(BookSourceDebugActivity.class).setup().get();
        // Preset to true so the reset done by the failure callback can be seen.
        activity.isDebugging = true;
        // A failure with a message shows that message as the toast.
        new CallbackDispatcher(activity, 15).invoke(new IllegalStateException("no rule"));
        assertFalse(activity.isDebugging);
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        assertEquals("no rule", ShadowToast.getTextOfLatestToast());
        new CallbackDispatcher(activity, 15).invoke(new IllegalStateException());
        // With no message, a fixed fallback text is shown instead.
        assertEquals("调试失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupDialogAddsTheNamedGroup() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new GroupEditDialog().show(activity.getSupportFragmentManager(), "group");
        // Commits the dialog transaction so the fragment and its AlertDialog exist.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((GroupEditDialog) activity.getSupportFragmentManager().findFragmentByTag("group")).getDialog();
        TextView edit = dialog.findViewById(com.legado.app.release.R.id.edit_view);
        assertEquals("Group name", edit.getHint().toString());
        // The surrounding spaces must be trimmed before the group is saved as "Poems".
        edit.setText(" Poems ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<BookGroup> groups = AppDatabaseProvider.get().bookGroupDao().all();
        // The new group is expected at the end of the list returned by all().
        assertEquals("Poems", groups.get(groups.size() - 1).groupName);
    }

    @Test
    public void groupItemPopupOffersTopBottomAndDelete() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupListAdapter adapter = new GroupListAdapter(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // The holder is created and bound by hand, with no layout pass, so its views can be read
        // directly.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        BookGroup novels = new BookGroup();
        novels.groupName = "Novels";
        adapter.groups.add(novels);
        adapter.onBindViewHolder(holder, 0);
        TextView group = holder.itemView.findViewById(com.legado.app.release.R.id.tv_group);
        assertEquals("Novels", group.getText().toString());
        PopupMenu popup = adapter.showMenu(group, novels);
        // The popup has exactly three items, in this order.
        assertEquals(3, popup.getMenu().size());
        assertEquals("To top", popup.getMenu().getItem(0).getTitle().toString());
        assertEquals("To bottom", popup.getMenu().getItem(1).getTitle().toString());
        assertEquals("Delete", popup.getMenu().getItem(2).getTitle().toString());
    }

    /** The library completion roles: job failure, close, channel cancel, components, shutdown hook, key filter, channel close, helper hand-over. */
    @Test
    public void libraryCallbacks() {
        JobLink link = new JobLink();
        Throwable failure = new RuntimeException("x");
        new CallbackDispatcher(link, 0).invoke(failure);
        // The same throwable instance reaches both the job state and the deferred result.
        assertSame(failure, ((ov.s_2) link.job.state).cause);
        assertSame(failure, link.deferred.failure);

        // A one-element array works as a counter that the lambdas can change.
        int[] closes = {0};
        new CallbackDispatcher((resource.ClosableResource) () -> closes[0]++, 1).invoke(null);
        StreamChannel channel = new StreamChannel(() -> closes[0]++);
        new CallbackDispatcher(channel, 2).invoke(new java.io.IOException());
        // The second cancel does nothing: the cause stays the first CancellationException, not one
        // built from the "later" exception.
        new CallbackDispatcher(channel, 2).invoke(new java.io.IOException("later"));
        CloseCause cause = channel.closedCause;
        assertTrue(cause.cause instanceof CancellationException);
        assertEquals("Channel was cancelled", cause.cause.getMessage());
        // Two closes in total, one from the resource and one from the channel, so the channel
        // closed only once.
        assertEquals(2, closes[0]);

        ComponentConfig config = new ComponentConfig();
        new CallbackDispatcher(new Component[]{new Component("a")}, 5).invoke(config);
        // The components from the array end up in the config's list.
        assertEquals("a", config.components.get(0).name);

        ShutdownHook hook = new ShutdownHook(() -> { });
        Runtime.getRuntime().addShutdownHook(hook);
        new CallbackDispatcher(hook, 6).invoke(new ConfigHolder());
        // Returns false because the dispatched callback already removed the hook from the runtime.
        assertFalse(Runtime.getRuntime().removeShutdownHook(hook));

        // Returns true only when the argument is a member of the set.
        assertEquals(true, new CallbackDispatcher(Set.of("k"), 7).invoke("k"));
        assertEquals(false, new CallbackDispatcher(Set.of("k"), 7).invoke("j"));

        xv.c stream = new xv.c();
        new CallbackDispatcher(stream, new xv.b_2()).invoke(new RuntimeException());
        assertTrue(stream.closed);
        // The stream is closed, but the passed exception is not stored as its cause.
        assertNull(stream.cause);

        e0.t_2 holder = new e0.t_2();
        holder.m = "m";
        // Invoking returns the holder's m field and ignores the null argument.
        assertEquals("m", new CallbackDispatcher(holder, 11).invoke(null));
        click.ChannelClickListener listener = new click.ChannelClickListener();
        database.DatabaseHelper helper = new database.DatabaseHelper();
        new CallbackDispatcher(listener, 12).invoke(helper);
        // The helper passed to invoke is stored on the listener as the same instance.
        assertSame(helper, listener.databaseHelper);
    }

    private static View findText(View view, String text) {
        // contentEquals compares any CharSequence, including styled text, by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Searches depth-first in child order and returns the first match found, or null when
            // the tree has none.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
