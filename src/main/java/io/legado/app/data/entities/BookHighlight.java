/*
 * Records one highlight as a Room row keyed by the time it was made; the urls are fixed at
 * construction, while the name, author, index and title fields can be set afterwards.
 */
package io.legado.app.data.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A highlight in a book, placed by the book's and the chapter's URLs; the book's name and author
 * and the chapter's index and title let a migration fill in URLs that an older version left empty.
 */
@Entity(tableName = "highlights")
public class BookHighlight {
    /** When the highlight was made, in milliseconds; it names the highlight. */
    @PrimaryKey
    public long time;
    public String bookName = "";
    public String bookAuthor = "";
    private final String bookUrl;
    public int chapterIndex;
    public String chapterName = "";
    private final String chapterUrl;

    /**
     * Room ignores this constructor and uses the three-argument one; this one stamps the current
     * time, so two highlights made in the same millisecond share a key.
     */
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
