/*
 * Keeps one chapter's editable text in content. reload fills it from the chapter's content file
 * the first time, or again on reset. save writes the text back, updates content, calls
 * updateBook(false) on the reading session and posts the book, chapter and text on the event bus.
 * Both find the file through chapterFile. Read and write failures are logged: a failed read leaves
 * an empty text, and a failed write leaves content and the session as they were.
 */
package app.content;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.book.BookSessionHolder;
import app.theme.AppConfigHolder;
import app.util.lazy.ChapterLoader;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.ui.book.searchContent.SearchContentActivity;
import kotlin.Triple;

/**
 * Loads and saves a chapter's text, the file that ChapterLoader reads; a save reloads the reading
 * session's chapter and tells that the chapter was saved (SearchContentActivity.SAVE_CONTENT).
 */
public class ContentEditViewModel extends ViewModel {
    /**
     * Null until the first reload; reload's null check uses this to tell a first load from a text
     * that is already held.
     */
    public final MutableLiveData<String> content = new MutableLiveData<>();

    public static File chapterFile(android.content.Context context, BookChapter chapter) {
        // The Book handed to contentFile is built from the chapter's book URL alone.
        return ChapterLoader.INSTANCE.contentFile(new Book(chapter.getBookUrl()), chapter);
    }

    /** Reads the chapter's stored text; reset drops any unsaved edit. */
    public void reload(BookChapter chapter, boolean reset) {
        // Without reset, a text already held is kept, even the "" of a missing file; only the
        // first call or a reset reads the file.
        if (!reset && content.getValue() != null) {
            return;
        }
        File file = chapterFile(AppConfigHolder.getContext(), chapter);
        try {
            // A missing file gives "" rather than an error; the bytes are decoded as UTF-8, the
            // same charset save writes.
            content.setValue(file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "");
        } catch (IOException e) {
            util.AppLog.logError(e.toString(), e);
            content.setValue("");
        }
    }

    public void save(BookChapter chapter, String text) {
        File file = chapterFile(AppConfigHolder.getContext(), chapter);
        // Creates the chapter's folders when missing; if that fails, the write below throws and is
        // logged.
        file.getParentFile().mkdirs();
        try {
            // Files.write with no options creates or truncates the file, so the whole old text is
            // replaced.
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            // Runs only after the write succeeded, so content, the session and the event listeners
            // all see the stored text; a failed write skips all three.
            content.setValue(text);
            BookSessionHolder.INSTANCE.updateBook(false);
            LiveEventBus.get(SearchContentActivity.SAVE_CONTENT).post(new Triple<>(new Book(chapter.getBookUrl()), chapter, text));
        } catch (IOException e) {
            util.AppLog.logError(e.toString(), e);
        }
    }
}
