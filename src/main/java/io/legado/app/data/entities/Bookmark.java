/*
 * Stores one bookmark as a Room row keyed by its time, naming its book by url and its place by
 * chapter index and position, the two fields that BookmarkDao sorts on.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A bookmark: the chapter and the position in it, with the text marked there. */
@Entity(tableName = "bookmarks")
public class Bookmark {
    /** When it was made (epoch ms). */
    @PrimaryKey
    public long time;
    @NonNull
    public String bookUrl = "";
    public String bookText = "";
    public String chapterName = "";
    public String content = "";
    public int chapterIndex;
    public int chapterPos;
}
