/*
 * Stores one search result keyed by its book url, so each url keeps a single row, along with the
 * source it came from and its score.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book found in one source, offered when changing a book's source, with the user's rating. */
@Entity(tableName = "searchBooks")
public class SearchBook {
    @PrimaryKey
    @NonNull
    public String bookUrl = "";
    public String origin = "";
    public String originName = "";
    public String name = "";
    public String author = "";
    public int score;
}
