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
    private int index;

    public BookChapter(String title, String url, boolean isVolume) {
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
