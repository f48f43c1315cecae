/*
 * Walks a book from the shelf to its info screen and into the reader, checking that replace rules
 * apply only to the book named in their scope. The package-level helpers await, next and storeBook
 * are shared with the other reader tests. storeBook writes chapter rows to the database and each
 * chapter's text to the file that ChapterLoader gives for it.
 */
package io.legado.app.ui.book.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.util.lazy.ChapterLoader;
import bookshelf.BookshelfFragment;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.ReplaceRule;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadBookActivityTest {

    /**
     * Polls at most 100 times. Each round runs the queued main-looper tasks and sleeps 30 ms, so
     * background work gets about 3 seconds. The final assert fails the test if the condition never
     * holds, instead of letting it hang.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Takes the next activity that `from` started, checks that its class is `type`, and builds and
     * sets it up with that same intent so its extras arrive. If nothing was started, the intent is
     * null and the test fails here.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Inserts one replace rule; the scope holds the name of the book it should apply to.
     */
    private static void rule(String pattern, String replacement, String scope) {
        ReplaceRule rule = new ReplaceRule();
        rule.pattern = pattern;
        rule.replacement = replacement;
        rule.scope = scope;
        AppDatabaseProvider.get().replaceRuleDao().insert(rule);
    }

    /** Stores the book with a chapter ("Chapter 1", ...) for each text, the text where ChapterLoader reads it. */
    static void storeBook(Book book, String... texts) throws Exception {
        AppDatabaseProvider.get().bookDao().insert(book);
        for (int i = 0; i < texts.length; i++) {
            // Titles count from 1 and urls from 0, so the first text becomes "Chapter 1" with url
            // "c0" and index 0.
            BookChapter chapter = new BookChapter("Chapter " + (i + 1), "c" + i, false);
            chapter.setBookUrl(book.getBookUrl());
            chapter.index = i;
            AppDatabaseProvider.get().chapterDao().insert(chapter);
            // The file path comes from ChapterLoader itself, so the reader finds the text exactly
            // where it was written. mkdirs runs first because the parent folder may not exist yet.
            File file = ChapterLoader.INSTANCE.contentFile(book, chapter);
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), texts[i]);
        }
    }

    @Test
    public void aBookOnTheShelfOpensInItsInfoAndReadsChapterByChapterWithItsReplaceRules() throws Exception {
        Book book = new Book("/books/river.txt");
        book.setName("River Tales");
        book.setAuthor("Ann");
        book.setIntro("Three short chapters.");
        storeBook(book, "The river flows 1", "The river flows 2", "The river flows 3");
        // This scope equals the book's name, so "flows" must turn into "runs". The next rule is
        // scoped to another book, so "river" must stay.
        rule("flows", "runs", "River Tales");
        rule("river", "sea", "Other Book");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BookshelfFragment shelf = (BookshelfFragment) main.fragmentMap.get(0);
        // The shelf list fills asynchronously, so the test waits for its single row.
        await(() -> shelf.list.getChildCount() == 1);
        View row = shelf.list.getChildAt(0);
        // The row shows the name and the author on two lines.
        assertEquals("River Tales\nAnn", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();

        BookInfoActivity info = next(main, BookInfoActivity.class);
        assertEquals("River Tales", info.binding.tvName.getText().toString());
        assertEquals("Ann", info.binding.tvAuthor.getText().toString());
        assertEquals("Three short chapters.", info.binding.tvIntro.getText().toString());
        // One catalog row per stored chapter.
        assertEquals(3, info.binding.rvChapters.getAdapter().getItemCount());
        info.binding.tvRead.performClick();

        ReadBookActivity reader = next(info, ReadBookActivity.class);
        // The expected text is the first chapter's text with only the in-scope rule applied.
        await(() -> reader.pageView.getText().toString().equals("Chapter 1\nThe river runs 1"));
        reader.pageView.performClick();
        reader.findViewById(R.id.tv_next).performClick();
        await(() -> reader.pageView.getText().toString().equals("Chapter 2\nThe river runs 2"));
    }
}
