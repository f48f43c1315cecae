package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Ignore;

/**
 * A part of a book source's row: its url, name and place in the list, and its version (as it stood
 * when a check began).
 */
public class BookSourcePart {
    @NonNull
    public String bookSourceUrl = "";
    public String bookSourceName = "";
    public int customOrder;
    public long lastUpdateTime;

    public BookSourcePart() {
    }

    @Ignore
    public BookSourcePart(@NonNull String bookSourceUrl, long lastUpdateTime) {
        this.bookSourceUrl = bookSourceUrl;
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getBookSourceUrl() {
        return bookSourceUrl;
    }
}
