package io.legado.app.data.entities;

/** The key and version of a book source, as it stood when its check began. */
public class BookSourcePart {
    public final String bookSourceUrl;
    public final long lastUpdateTime;

    public BookSourcePart(String bookSourceUrl, long lastUpdateTime) {
        this.bookSourceUrl = bookSourceUrl;
        this.lastUpdateTime = lastUpdateTime;
    }
}
