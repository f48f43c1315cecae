package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book source: the site that books are found on, and its explore (discovery) entries. */
@Entity(tableName = "book_sources")
public class BookSource {
    @PrimaryKey
    @NonNull
    public String bookSourceUrl = "";
    public String bookSourceName = "";
    /** The explore entries, one "title::url" a line. */
    public String exploreUrl;
}
