/*
 * Robolectric tests that drive CallbackDispatcher and a few app screens, then check the state each
 * callback leaves behind. CallbackDispatcher takes a target, an int and one more argument, and
 * each test calls the one method that fits the target: visit, onRead, apply_2, execute, create,
 * run, accept, a, f, e or i. The screen tests build real activities and fragments. They seed the
 * database from AppDatabaseProvider or SharedPreferences first, fire the callback through a menu,
 * dialog button or refresh listener, and idle the main looper so posted work finishes before the
 * asserts run.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.legado.app.release.R;

import org.htmlunit.corejs.javascript.CompilerEnvirons;
import org.htmlunit.corejs.javascript.Parser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.ui.result.ResultFragment;
import app.ui.sourceedit.SourceEditFragment;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookSource;
import io.legado.app.lib.prefs.EditTextPreference;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.book.source.edit.BookSourceEditActivity;
import io.legado.app.ui.widget.text.TextInputLayout;
import me.zhanghai.android.libarchive.ArchiveException;
import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * The Robolectric application, used to inflate views, read preferences and reach the clipboard
     * service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Simulates a user's pull gesture. It sets refreshing to true, as the widget does itself, then
     * reads the private listener field by reflection, because SwipeRefreshLayout offers no getter,
     * and calls onRefresh. Callers then check whether the listener turned the spinner off. The
     * field name is tied to the library's internal field and breaks if that field is renamed.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        layout.setRefreshing(true);
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
    }

    @Test
    public void preferenceEditBoxIsTintedThenUserListenerRuns() throws Exception {
        // The app's EditTextPreference wraps the bind listener it is given, so binding must first
        // tint the box and then still call the caller's listener.
        EditTextPreference preference = new EditTextPreference(context, null);
        boolean[] called = {false};
        preference.setOnBindEditTextListener(edit -> called[0] = true);
        EditText edit = new EditText(context);
        // The preference dialog asks the preference for its bind listener (package-private there).
        java.lang.reflect.Method listener =
                androidx.preference.EditTextPreference.class.getDeclaredMethod("getOnBindEditTextListener");
        listener.setAccessible(true);
        ((androidx.preference.EditTextPreference.OnBindEditTextListener) listener.invoke(preference)).onBindEditText(edit);
        // The tint is the theme accent as a single-colour list, so the comparison uses
        // ColorStateList.valueOf on the same colour.
        assertEquals(ColorStateList.valueOf(ThemeColors.accentColor(context)), edit.getBackgroundTintList());
        assertTrue(called[0]);
    }

    @Test
    public void pullToRefreshReloadsBookAndStopsSpinner() throws Exception {
        // The activity starts before any book row exists, so book stays null until the refresh
        // finds the row inserted below.
        BookInfoActivity activity = Robolectric.buildActivity(BookInfoActivity.class,
                new Intent(context, BookInfoActivity.class).putExtra("bookUrl", "/books/a.txt")).setup().get();
        assertNull(activity.book);
        Book book = new Book("/books/a.txt");
        book.setName("Alder");
        AppDatabaseProvider.get().bookDao().insert(book);
        // One pull must reload the book by its URL, rebind the name, and stop the spinner itself.
        pull(activity.binding.refreshLayout);
        assertFalse(activity.binding.refreshLayout.isRefreshing());
        assertEquals("/books/a.txt", activity.book.getBookUrl());
        assertEquals("Alder", activity.binding.tvName.getText().toString());

        // ResultFragment runs in a plain host activity. While loading is true a pull is ignored
        // and the spinner stays on; once loading is false the next pull turns it off.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ResultFragment fragment = new ResultFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.loading = true;
        pull(fragment.binding.refreshLayout);
        assertTrue(fragment.binding.refreshLayout.isRefreshing());
        fragment.loading = false;
        pull(fragment.binding.refreshLayout);
        assertFalse(fragment.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void sourceEditMenuSavesAndManagesLogin() throws Exception {
        // The login header and user info live in the "cache" preferences under a prefix plus the
        // source URL. They are written before the activity starts so the fragment can read them.
        context.getSharedPreferences("cache", 0).edit().putString("loginHeader_https://s.example", "{\"a\":\"1\"}")
                .putString("userInfo_https://s.example", "me").commit();
        BookSource source = new BookSource("https://s.example", "js");
        source.bookSourceName = "Example";
        AppDatabaseProvider.get().bookSourceDao().insert(source);
        AppCompatActivity host = Robolectric.buildActivity(BookSourceEditActivity.class,
                new Intent(context, BookSourceEditActivity.class).putExtra("sourceUrl", "https://s.example")).setup().get();
        SourceEditFragment fragment = (SourceEditFragment) host.getSupportFragmentManager().getFragments().get(0);

        // The show-header item opens a dialog whose message is the stored header. Its neutral
        // button copies that text, and the looper must be idled before the clipboard holds it.
        fragment.toolbar.getMenu().performIdentifierAction(R.id.menu_show_login_header, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("{\"a\":\"1\"}", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("{\"a\":\"1\"}", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Deleting the header clears it on the edited source at once, without any dialog.
        fragment.toolbar.getMenu().performIdentifierAction(R.id.menu_del_login_header, 0);
        assertNull(fragment.source.getLoginHeader());

        // Clearing login info asks for confirmation first. Only the positive button, followed by
        // an idle, removes the userInfo key.
        fragment.toolbar.getMenu().performIdentifierAction(R.id.menu_clear_login_info, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(context.getSharedPreferences("cache", 0).getString("userInfo_https://s.example", null));

        // The log item adds a child fragment tagged "LogFragment", which appears only after the
        // looper runs the transaction.
        fragment.toolbar.getMenu().performIdentifierAction(R.id.menu_log, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("LogFragment"));

        // The name row (after the toolbar and the address) is edited and saved.
        LinearLayout rows = (LinearLayout) ((ViewGroup) fragment.getView()).getChildAt(0);
        // Index 2 is the name row because the toolbar and the address row come first. Changing the
        // layout order breaks this lookup.
        TextInputLayout name = (TextInputLayout) rows.getChildAt(2);
        assertEquals("Example", name.getEditText().getText().toString());
        name.getEditText().setText("Renamed");
        // The ok item returns true and sets saveRequested, but the save finishes off the main
        // thread. The loop idles and sleeps in 50 ms steps, at most 100 times (about 5 s), until
        // the host finishes.
        assertTrue(fragment.toolbar.getMenu().performIdentifierAction(R.id.menu_ok, 0));
        assertTrue(fragment.saveRequested);
        for (int i = 0; i < 100 && !host.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(host.isFinishing());
        BookSource saved = AppDatabaseProvider.get().bookSourceDao().get("https://s.example");
        assertEquals("Renamed", saved.bookSourceName);
        // Only the name was edited, so the saved source must keep its original script unchanged.
        assertEquals("js", saved.mainJs);
    }

    @Test
    public void jsScanReportsMissingTopLevelFunctions() {
        // The visitor records which of the wanted names are declared at top level: "a" as a
        // function declaration and "b" as a var holding a function expression. "c" is nested
        // inside outer, so it is not reported.
        Set<String> names = new HashSet<>(Arrays.asList("a", "b", "c"));
        HashSet<String> found = new HashSet<>();
        new Parser(new CompilerEnvirons())
                .parse("function a(){}\nvar b = function(){};\nfunction outer(){ function c(){} }", "s.js", 1)
                .visit(new CallbackDispatcher(names, 0, found));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), found);
        // Visiting a null node returns true, so a walk over a missing node keeps going.
        assertTrue(new CallbackDispatcher(names, 0, found).visit(null));
    }

    @Test
    public void archiveReadFillsBuffersToEndAndMapsErrors() throws Exception {
        // With a 4-byte buffer over 6 bytes, the first read fills all 4. The second returns the
        // last 2 with limit 2 and byte 5 first. The third finds the end of the stream and returns
        // null.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        CallbackDispatcher read = new CallbackDispatcher(buffer, 0, new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5, 6}));
        assertEquals(4, read.onRead(0, null).limit());
        ByteBuffer last = read.onRead(0, null);
        assertEquals(2, last.limit());
        assertEquals(5, last.get(0));
        assertNull(read.onRead(0, null));
        // A stream whose read throws IOException must surface as an ArchiveException, and the test
        // expects error code -30.
        ByteArrayInputStream broken = new ByteArrayInputStream(new byte[0]) {
            @Override
            public int read(byte[] b) throws IOException {
                throw new IOException("gone");
            }
        };
        try {
            new CallbackDispatcher(buffer, 0, broken).onRead(0, null);
            throw new AssertionError("no exception");
        } catch (ArchiveException e) {
            assertEquals(-30, e.getCode());
        }
    }

    @Test
    public void eventStoreLoadsBatchWithMetadataAndDeletes() {
        // An in-memory SQLite database with only the two tables the loader queries.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        // Events 1 to 3 share backend "b", and event 4 belongs to another backend, so the batch
        // for "b" has 3 entries and event 3 is the last one. The two identical metadata rows for
        // event 1 collapse into one entry, k to v.
        db.execSQL("INSERT INTO events VALUES (1, 'b', 0), (2, 'b', 0), (3, 'b', 2), (4, 'other', 0)");
        db.execSQL("INSERT INTO event_metadata VALUES (1, 'k', 'v'), (1, 'k', 'v')");
        jb.f_2 store = new jb.f_2(null, null, jb.a_2.f, null, null);
        // The store's database is set directly so the loader and the delete run against this
        // in-memory database.
        store.db = db;
        java.util.List<jb.b_2> batch = (java.util.List<jb.b_2>)
                new CallbackDispatcher(store, 0, new cb.i_2("b", null, za.c.DEFAULT)).apply_2(db);
        assertEquals(3, batch.size());
        assertEquals(3L, batch.get(2).a);
        assertEquals(java.util.Collections.singletonMap("k", "v"), batch.get(0).c.metadata);
        hg.c guard = new hg.c(null);
        guard.c = store;
        // Executing over the loaded batch deletes those three events, which leaves only event 4 in
        // the table.
        new CallbackDispatcher(guard, 13, batch).execute();
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "events"));
    }

    @Test
    public void componentFactoryGivesPlatformVersion() {
        // The container returns the context for any requested type, which is all the factory
        // needs.
        com.google.firebase.components.ComponentContainer container = type -> context;
        // The factory's result pairs the given name with the app's target SDK as a string.
        fg.a_2 version = (fg.a_2) new CallbackDispatcher("android-target-sdk", 7, new u40.k_2(5)).create(container);
        assertEquals("android-target-sdk", version.a);
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion), version.b);
    }

    @Test
    public void requestReadStepReportsDataThenSuccessOnce() throws Exception {
        // The callback records each report in order, so the test can prove that data arrives
        // before success and that each comes only once.
        java.util.List<String> seen = new java.util.ArrayList<>();
        co.v1_2 callback = new co.v1_2(new u40.v1_2.Callback() {
            @Override
            public void onReadCompleted(u40.q0 info, ByteBuffer buffer) {
                seen.add("read " + buffer.position());
            }

            @Override
            public void onSucceeded(u40.q0 info) {
                seen.add("done " + info.httpStatusCode);
            }
        });
        u40.k0_2 request = new u40.k0_2(callback, new u40.q0(200),
                java.nio.channels.Channels.newChannel(new ByteArrayInputStream(new byte[] {1, 2})));
        CallbackDispatcher step = new CallbackDispatcher(request, 0, ByteBuffer.allocate(8));
        // The first run reads both bytes and reports position 2. The second run hits the end of
        // the channel and reports success with status 200. Both runs must happen to reach the
        // disconnect.
        step.run();
        step.run();
        assertEquals(Arrays.asList("read 2", "done 200"), seen);
        assertTrue(request.disconnected);
        assertEquals(7, request.f.get());
    }

    @Test
    public void mediaSourceEventReachesListener() {
        // The listener writes -2 if it gets any object other than this exact MediaLoadData, so the
        // test checks identity as well as the window index 3 set by withParameters.
        androidx.media3.exoplayer.source.MediaLoadData data = new androidx.media3.exoplayer.source.MediaLoadData(1);
        int[] window = {-1};
        new CallbackDispatcher(new androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher()
                .withParameters(3, null), 0, data).accept(new androidx.media3.exoplayer.source.MediaSourceEventListener() {
            @Override
            public void onDownstreamFormatChanged(int windowIndex,
                    androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id,
                    androidx.media3.exoplayer.source.MediaLoadData loadData) {
                window[0] = loadData == data ? windowIndex : -2;
            }
        });
        assertEquals(3, window[0]);
    }

    @Test
    public void pagedResultsAppendAndMarkTheEnd() {
        // The page function just returns the page's items. The first append leaves the end flag
        // false; after loaded is set to 2, the second append adds "y" and marks the end.
        yl.k_2 pager = new yl.k_2((page, result, key) -> result.items, "k", 2);
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        b0.g_2 end = new b0.g_2();
        new CallbackDispatcher(pager, 0, list).a(1, new nl.g_2(Arrays.asList("x")), end);
        assertFalse(end.c_2);
        pager.loaded = 2;
        new CallbackDispatcher(pager, 0, list).a(2, new nl.g_2(Arrays.asList("y")), end);
        assertEquals(Arrays.asList("x", "y"), list);
        assertTrue(end.c_2);
    }

    @Test
    public void fetchResultIsRecordedAndCachePut() {
        // Fetch outcomes are written to these preferences. Success stores -1 and the given date's
        // millis, a throttle exception stores 2, and any other failure stores 1.
        android.content.SharedPreferences prefs = context.getSharedPreferences("frc", 0);
        hg.j_2 client = new hg.j_2();
        client.g = new hg.o_2(prefs);
        nc.o_2 ok = new nc.o_2("r", null);
        assertEquals(ok, new CallbackDispatcher(client, 10, new java.util.Date(42L)).f(ok));
        assertEquals(-1, prefs.getInt("last_fetch_status", 0));
        assertEquals(42L, prefs.getLong("last_fetch_time_in_millis", 0));
        new CallbackDispatcher(client, 10, new java.util.Date()).f(new nc.o_2(null,
                new com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException("t")));
        assertEquals(2, prefs.getInt("last_fetch_status", 0));
        new CallbackDispatcher(client, 10, new java.util.Date()).f(new nc.o_2(null, new IOException()));
        assertEquals(1, prefs.getInt("last_fetch_status", 0));

        // The container passed in must come back from the result and also be what the cache now
        // holds.
        hg.e_2 cache = new hg.e_2();
        hg.g_2 container = new hg.g_2();
        assertEquals(container, new CallbackDispatcher(cache, 0, container).e(null).f());
        assertEquals(container, cache.c.f());
    }

    @Test
    public void realtimeStreamReportsServerErrorsAndSurvivesAFailedConnect() throws Throwable {
        // The stream records its events as strings. A 403 response whose error body is "quota"
        // yields running=false and then the server error carrying that body.
        hg.m_2 stream = new hg.m_2(null, null, null, null, null, "ns", new HashSet<>(), null, null);
        java.net.HttpURLConnection forbidden = new java.net.HttpURLConnection(new java.net.URL("http://localhost/")) {
            public int getResponseCode() { return 403; }
            public java.io.InputStream getInputStream() { return new ByteArrayInputStream(new byte[0]); }
            public java.io.InputStream getErrorStream() { return new ByteArrayInputStream("quota".getBytes()); }
            public void connect() {}
            public void disconnect() {}
            public boolean usingProxy() { return false; }
        };
        new CallbackDispatcher(stream, 0, new nc.o_2(forbidden)).f(null);
        assertEquals(Arrays.asList("running=false", "server-error: quota"), stream.events);

        // A connection that fails in the background has no response code to report.
        stream.events.clear();
        // With e set to true, a connection that fails with an IOException records background, then
        // running=false, then retry, instead of a server error.
        stream.e = true;
        new CallbackDispatcher(stream, 0, new nc.o_2(null, new IOException())).f(null);
        assertEquals(Arrays.asList("background", "running=false", "retry"), stream.events);
    }

    @Test
    public void rendererSwitchesInputFormatOnlyOnChange() {
        // The same input twice leaves the format at YUV with a single rebuild. Switching the input
        // to false sets DEFAULT and rebuilds a second time, so only a change triggers a rebuild.
        s0.d_2 processor = new s0.d_2();
        new CallbackDispatcher(processor, 0, new e0.t1_2(true)).i(new e0.k_2(true));
        new CallbackDispatcher(processor, 0, new e0.t1_2(true)).i(new e0.k_2(true));
        assertEquals(u0.f_2.YUV, processor.c.l);
        assertEquals(1, processor.c.rebuilds);
        new CallbackDispatcher(processor, 0, new e0.t1_2(true)).i(new e0.k_2(false));
        assertEquals(u0.f_2.DEFAULT, processor.c.l);
        assertEquals(2, processor.c.rebuilds);
    }
}
