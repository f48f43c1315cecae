/*
 * Robolectric tests for two suspend functions in SaveSourceCoroutineKt, each called from Java
 * inside runBlocking. saveSource stores a JavaScript book source from the editor and moves the
 * editor's save state on. saveBookChapter fills the book session's contents from the chapter files
 * that are cached.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.book.BookSessionHolder;
import app.util.lazy.ChapterLoader;

import com.legado.app.release.R;

import database.AppDatabaseProvider;

import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.BookSource;
import io.legado.app.ui.book.source.edit.JsSourceEditActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveSourceTest {
    /**
     * Runs saveSource to completion on the test thread. The last argument is the continuation that
     * runBlocking supplies, and every source passed to the callback is added to saved.
     */
    private static void save(String js, JsSourceEditActivity activity, List<BookSource> saved) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SaveSourceCoroutineKt.saveSource(js, activity, true, false, source -> {
                    saved.add(source);
                    return Unit.INSTANCE;
                }, continuation));
    }

    @Test
    public void aSaveStoresTheSourceReadiesEachPendingStateAndFailuresReset() throws Exception {
        JsSourceEditActivity activity = Robolectric.buildActivity(JsSourceEditActivity.class).setup().get();
        List<BookSource> saved = new ArrayList<>();
        // Each pair is the state set before a save and the state expected after it: DEBUG becomes
        // DEBUG_READY, LOGIN becomes LOGIN_READY and LOCAL becomes READY.
        Editable[][] steps = {{Editable.DEBUG, Editable.DEBUG_READY}, {Editable.LOGIN, Editable.LOGIN_READY}, {Editable.LOCAL, Editable.READY}};
        for (Editable[] step : steps) {
            activity.saveState = step[0];
            save("function search() {}", activity, saved);
            assertEquals(step[1], activity.saveState);
        }
        // All three saves go to the same sourceUrl, so one database row holds the script and the
        // third callback carries that URL.
        String url = activity.sourceUrl;
        assertEquals("function search() {}", AppDatabaseProvider.get().getBookSourceDao().getBookSource(url).getMainJs());
        assertEquals(url, saved.get(2).getBookSourceUrl());
        ShadowActivity shadow = shadowOf(activity);
        // A successful save sets RESULT_OK with the URL under "origin" and shows the success
        // toast.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(url, shadow.getResultIntent().getStringExtra("origin"));
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());

        activity.saveState = Editable.DEBUG;
        // A blank script fails: the state resets to READY, the text is kept as unsavedJs, and the
        // callback is not called, so saved stays at three.
        save(" ", activity, saved);
        assertEquals(Editable.READY, activity.saveState);
        assertEquals(" ", activity.unsavedJs);
        assertEquals("The source's script is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(3, saved.size());
    }

    @Test
    public void aCachedChapterIsSavedForTheSessionAndAMissingOneTakesTheFallback() throws Exception {
        Book book = new Book("book://one");
        BookChapter first = new BookChapter("Chapter 1", "c1", false);
        BookChapter second = new BookChapter("Chapter 2", "c2", false);
        first.setBookUrl(book.getBookUrl());
        second.setBookUrl(book.getBookUrl());
        second.index = 1;
        AppDatabaseProvider.get().chapterDao().insert(first, second);
        // Only the first chapter gets a content file; the second has none, so its save must take
        // the fallback path.
        File cached = ChapterLoader.INSTANCE.contentFile(book, first);
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "It begins.".getBytes());
        BookSessionHolder.durChapterIndex = 0;
        int[] calls = {0};
        for (int index = 0; index < 2; index++) {
            // chapter is a copy made on each pass because the lambda can only capture an
            // effectively final variable.
            int chapter = index;
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    SaveSourceCoroutineKt.saveBookChapter(book, chapter, false, null, () -> {
                        calls[0]++;
                        return Unit.INSTANCE;
                    }, false, continuation));
        }
        // The cached chapter becomes its title, a newline and the file's text, while the uncached
        // one is just its title; the callback ran once per chapter.
        assertEquals("Chapter 1\nIt begins.", BookSessionHolder.INSTANCE.getContents().get(0));
        assertEquals("Chapter 2", BookSessionHolder.INSTANCE.getContents().get(1));
        assertEquals(2, calls[0]);
    }
}
