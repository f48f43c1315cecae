package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book source: its url is its key. */
@Entity(tableName = "book_sources")
public class BookSource implements BaseSource {
    @PrimaryKey
    @NonNull
    public String bookSourceUrl = "";
    public String bookSourceName;

    @Override
    public String getKey() {
        return bookSourceUrl;
    }
}
