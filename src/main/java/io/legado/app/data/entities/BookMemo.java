/*
 * Holds one memo per book, keyed by the book's url; every field is final, so changing a memo means
 * building a new one with new content and a new time.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book's memo: markdown text, and when it was last saved (epoch ms). */
@Entity(tableName = "book_memos")
public class BookMemo {
    @PrimaryKey
    @NonNull
    private final String bookUrl;
    private final String content;
    private final long updatedAt;

    /**
     * Room reads rows through this constructor, matching its parameter names to the columns.
     */
    public BookMemo(@NonNull String bookUrl, String content, long updatedAt) {
        this.bookUrl = bookUrl;
        this.content = content;
        this.updatedAt = updatedAt;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getContent() {
        return content;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
