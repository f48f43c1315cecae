package io.legado.app.data.entities;

import org.jetbrains.annotations.NotNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book source as the source list shows it: its url, name and place in the list. */
@Entity(tableName = "book_sources")
public class BookSourcePart {
    @PrimaryKey
    @NotNull
    public String bookSourceUrl = "";
    public String bookSourceName = "";
    public int customOrder;

    public String getBookSourceUrl() {
        return bookSourceUrl;
    }
}
