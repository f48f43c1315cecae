/*
 * Imports a local text book through ImportBookActivity. A folder is picked through a mocked
 * activity result; the folder's .txt file is listed and the image beside it is not. Clicking the
 * row stores the book with its chapters, and the assertions read both back from the database by
 * the file's path.
 */
package io.legado.app.ui.book.import_.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.util.lazy.ChapterLoader;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;

@RunWith(RobolectricTestRunner.class)
public class ImportBookActivityTest {

    @Test
    public void aPickedFoldersTxtFileLandsOnTheShelfWithItsChapters() throws Exception {
        File dir = Files.createTempDirectory("books").toFile();
        File txt = new File(dir, "Tale.txt");
        // Three chapter headings, each followed by one line of text, so the import must split the
        // file into three chapters.
        Files.write(txt.toPath(), "第一章 起\n一\n第二章 承\n二\n第三章 合\n三".getBytes(StandardCharsets.UTF_8));
        // A non-book file in the same folder; only the .txt file may be listed.
        Files.write(new File(dir, "cover.jpg").toPath(), new byte[]{1});
        ImportBookActivity activity = Robolectric.buildActivity(ImportBookActivity.class).setup().get();

        activity.findViewById(R.id.tv_path).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker result carries the folder's file Uri, as if the user had chosen it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(dir)));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.getViewBinding().recyclerView;
        list.measure(0, 0);
        // A fixed size makes the RecyclerView bind its rows so they can be counted.
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        assertEquals("Tale.txt", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).performClick();
        // The book is keyed by the file path and named after the file without its .txt extension.
        Book book = AppDatabaseProvider.get().getBookDao().getBook(txt.getPath());
        assertEquals("Tale", book.getName());
        List<BookChapter> chapters = AppDatabaseProvider.get().getBookChapterDao().getChapterList(txt.getPath());
        assertEquals(3, chapters.size());
        assertEquals("第三章 合", chapters.get(2).getTitle());
        // The third chapter's content is the single line that follows its heading.
        assertEquals("三", ChapterLoader.INSTANCE.getContent(book, chapters.get(2)));
        // The path label ends with the picked folder's name.
        assertTrue(activity.getViewBinding().tvPath.getText().toString().endsWith(dir.getName()));
    }
}
