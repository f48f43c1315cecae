/*
 * Carries a subset of a book source's columns, under the same names as BookSource's fields,
 * without being a table itself.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Ignore;

/**
 * A part of a book source's row: its url, name and place in the list, its version (as it stood
 * when a check began) and the result of its last check.
 */
public class BookSourcePart {
    @NonNull
    public String bookSourceUrl = "";
    public String bookSourceName = "";
    public int customOrder;
    public long lastUpdateTime;
    public String checkStatus;
    public String checkSummary;

    public BookSourcePart() {
    }

    /**
     * Room ignores this constructor; it builds objects with the empty one and sets the public
     * fields. This one fills only the url and the version.
     */
    @Ignore
    public BookSourcePart(@NonNull String bookSourceUrl, long lastUpdateTime) {
        this.bookSourceUrl = bookSourceUrl;
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getBookSourceUrl() {
        return bookSourceUrl;
    }
}
