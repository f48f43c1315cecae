package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book source: its address and the JavaScript that reads it. */
@Entity(tableName = "book_sources")
public class BookSource {
    @PrimaryKey
    @NonNull
    private final String bookSourceUrl;
    private final String mainJs;

    public BookSource(@NonNull String bookSourceUrl, String mainJs) {
        this.bookSourceUrl = bookSourceUrl;
        this.mainJs = mainJs;
    }

    public String getBookSourceUrl() {
        return bookSourceUrl;
    }

    public String getMainJs() {
        return mainJs;
    }
}
