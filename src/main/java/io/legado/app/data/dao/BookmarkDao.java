/*
 * Reads, saves and removes bookmarks; a book's list comes back in reading order, by chapter and
 * then by position within it.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.legado.app.data.entities.Bookmark;

/** The bookmarks of the books. */
@Dao
public interface BookmarkDao {
    @Query("select * from bookmarks where bookUrl = :bookUrl order by chapterIndex, chapterPos")
    List<Bookmark> getByBook(String bookUrl);

    /**
     * A bookmark with a time that is already stored overwrites that row, because time is the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bookmark bookmark);

    @Delete
    void delete(Bookmark bookmark);
}
