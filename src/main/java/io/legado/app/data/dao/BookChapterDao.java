/*
 * Lists a book's chapters by bookUrl in their index order; an unknown url gives an empty list.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.legado.app.data.entities.BookChapter;

import java.util.List;

/** The chapters of the books. */
@Dao
public interface BookChapterDao {
    /**
     * Backticks quote index, a keyword in SQLite.
     */
    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    List<BookChapter> getChapterList(String bookUrl);
}
