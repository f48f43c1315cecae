package localbook;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;

/**
 * The open local book: its file read as plain text, one chapter named after the file. A stand-in
 * for the app's book-format readers (EPUB, MOBI, UMD, PDF), which this project does not hold.
 */
public final class LocalBookFile {
    public static LocalBookFile current;

    public final String bookUrl;
    public Book book;

    public LocalBookFile(Book book) {
        this.book = book;
        this.bookUrl = book.getBookUrl();
    }

    public static ArrayList<BookChapter> getChapterList(LocalBookFile file) {
        ArrayList<BookChapter> chapters = new ArrayList<>();
        chapters.add(new BookChapter(new File(file.bookUrl).getName(), file.bookUrl, false));
        return chapters;
    }

    /** The chapter's text, or null when the file can't be read. */
    public static String getContent(LocalBookFile file, BookChapter chapter) {
        try {
            return new String(Files.readAllBytes(new File(chapter.getUrl()).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Closes the file: it is no longer the open one. */
    public static void release(LocalBookFile file) {
        if (current == file) {
            current = null;
        }
    }
}
