/*
 * Describes one table-of-contents entry as a Room row keyed by its url together with its book's
 * url, so the same address can appear in several books; it also builds the name of the file that
 * caches its content.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A chapter of a book: its title and where its content is; a volume heads the chapters after it. */
@Entity(tableName = "chapters", primaryKeys = {"url", "bookUrl"})
public class BookChapter {
    private final String title;
    @NonNull
    private final String url;
    public final boolean isVolume;
    @NonNull
    private String bookUrl = "";
    /** The chapter's place in its book's table of contents. */
    public int index;
    /** The chapter's image address, if it has one. */
    public String imgUrl;

    public BookChapter(String title, @NonNull String url, boolean isVolume) {
        this.title = title;
        this.url = url;
        this.isVolume = isVolume;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    /** The name of the chapter's cache file: its index and a hash of its title. */
    public String getFileName() {
        // Locale.ROOT keeps the digits ASCII. Index 12 gives 00012, and %08x prints the hash as
        // eight hex digits even when it is negative, so the names sort by index up to 99999.
        return String.format(java.util.Locale.ROOT, "%05d-%08x.txt", index, title.hashCode());
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
