/*
 * Stores a shelf group; a groupId of 0 on insert lets Room assign the next id, and groupName is
 * never null.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A bookshelf group. */
@Entity(tableName = "book_groups")
public class BookGroup {
    @PrimaryKey(autoGenerate = true)
    public long groupId;
    @NonNull
    public String groupName = "";
    public int order;
}
