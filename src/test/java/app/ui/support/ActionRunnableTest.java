/*
 * Four Robolectric checks on shared helpers. An ActionRunnable built with a shown dialog, the code
 * 6 and DialogColors recolours the dialog's buttons and message with the theme accent.
 * CodeEditActivity's load timeout fails and toasts only when the load is still running. An
 * ActionRunnable built with times, the code 19 and a chapter fills in empty chapter URLs of
 * highlights. ProgressRegistry's OkHttp interceptor reports download progress to a listener
 * registered for the URL and then removes it.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import colors.DialogColors;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import database.AppDatabaseProvider;

import dialog.DialogHolder;

import editor.LoadState;

import io.legado.app.data.entities.BookChapter;
import io.legado.app.ui.code.CodeEditActivity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import progress.ProgressRegistry;

import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Test
    public void aShownDialogsButtonsAndContentTakeTheAccentColour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        DialogHolder dialog = new DialogHolder(activity);
        dialog.setMessage("Delete the book?");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", (DialogInterface.OnClickListener) null);
        dialog.show();
        // The dialog is shown first because its button and message views are created when it is
        // shown. The run happens synchronously, so the colours can be read right after.
        new ActionRunnable(dialog, 6, new DialogColors(activity)).run();
        int accent = ThemeColors.accentColor(activity);
        assertEquals(accent, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(accent, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());
        assertEquals(accent, ((TextView) dialog.findViewById(android.R.id.message)).getCurrentTextColor());
    }

    @Test
    public void theEditorLoadTimeoutFailsOnlyALoadStillRunning() {
        CodeEditActivity activity = Robolectric.buildActivity(CodeEditActivity.class).setup().get();
        // Advancing the main looper by exactly LOAD_TIMEOUT_MS fires the timeout while this
        // activity's load is still unfinished. This marks it FAILED and shows the failure toast.
        ShadowLooper.idleMainLooper(CodeEditActivity.LOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        assertEquals(LoadState.FAILED, activity.loadState);
        assertEquals(activity.getString(R.string.safe_code_editor_load_failed), ShadowToast.getTextOfLatestToast());

        // Resetting the toast record keeps the first activity's toast out of the count checked at
        // the end.
        ShadowToast.reset();
        CodeEditActivity loaded = Robolectric.buildActivity(CodeEditActivity.class).setup().get();
        // Marking the load finished before the timer fires turns the timeout into a no-op: the
        // state stays LOADED and no toast appears.
        loaded.loadState = LoadState.LOADED;
        ShadowLooper.idleMainLooper(CodeEditActivity.LOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        assertEquals(LoadState.LOADED, loaded.loadState);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void highlightsWithoutAChapterAtTheGivenTimesGetItsUrl() {
        SupportSQLiteDatabase db = AppDatabaseProvider.get().getOpenHelper().getWritableDatabase();
        // Three highlights of book b. Times 1 and 3 have an empty chapter URL, and time 2 already
        // has "kept".
        db.execSQL("insert into highlights (bookUrl, chapterUrl, time, chapterIndex) values ('b', '', 1, 0), ('b', 'kept', 2, 0), ('b', '', 3, 0)");
        // Only times 1 and 2 are passed. Time 1 is empty and gets "c1", time 2 keeps "kept"
        // because it is not empty, and time 3 stays empty because it is not listed.
        new ActionRunnable(new ArrayList<>(Arrays.asList(1L, 2L)), 19, new BookChapter("One", "c1", false)).run();
        List<String> urls = new ArrayList<>();
        try (android.database.Cursor cursor = db.query("select chapterUrl from highlights order by time")) {
            while (cursor.moveToNext()) {
                urls.add(cursor.getString(0));
            }
        }
        assertEquals(Arrays.asList("c1", "kept", ""), urls);
    }

    @Test
    public void aDownloadListenerHearsPercentAndFinishThenIsRemoved() throws Exception {
        // The body is big enough that the test expects several progress reports, the first below
        // 100 percent.
        byte[] page = new byte[200_000];
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cover.png", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
        List<Integer> percents = new ArrayList<>();
        boolean[] finished = {false};
        // Registered under the exact request URL. The listener records every percent and the
        // latest done flag, and checks that the reported length equals the Content-Length the
        // server sends.
        ProgressRegistry.register(url, (done, percent, read, length) -> {
            percents.add(percent);
            finished[0] = done;
            assertEquals(page.length, length);
        });
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ProgressRegistry.INTERCEPTOR).build();
        // Reading the whole body through the intercepted client is what drives the progress
        // callbacks.
        try (Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(page.length, response.body().bytes().length);
        } finally {
            server.stop(0);
        }
        assertTrue(percents.size() > 1 && percents.get(0) < 100);
        assertEquals(100, (int) percents.get(percents.size() - 1));
        assertTrue(finished[0]);
        // After the final report the registry no longer holds a listener for the URL.
        assertFalse(ProgressRegistry.LISTENERS.containsKey(url));
    }
}
