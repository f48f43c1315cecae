/*
 * Gets, saves and deletes a book's memo by its bookUrl; get gives null when there is none.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.legado.app.data.entities.BookMemo;

/** The memos of the books, one per book. */
@Dao
public interface BookMemoDao {
    @Query("SELECT * FROM book_memos WHERE bookUrl = :bookUrl")
    BookMemo get(String bookUrl);

    /**
     * A row that clashes on a unique key is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookMemo memo);

    @Query("DELETE FROM book_memos WHERE bookUrl = :bookUrl")
    void delete(String bookUrl);
}
