package io.legado.app.data.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A highlight in a book, placed by the book's and the chapter's URLs. */
@Entity(tableName = "highlights")
public class BookHighlight {
    private final String bookUrl;
    private final String chapterUrl;
    /** When the highlight was made, in milliseconds; it names the highlight. */
    @PrimaryKey
    public final long time;

    @Ignore
    public BookHighlight(String bookUrl, String chapterUrl) {
        this(bookUrl, chapterUrl, System.currentTimeMillis());
    }

    public BookHighlight(String bookUrl, String chapterUrl, long time) {
        this.bookUrl = bookUrl;
        this.chapterUrl = chapterUrl;
        this.time = time;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }
}
