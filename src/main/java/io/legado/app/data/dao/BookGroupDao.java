/*
 * Keeps book groups in book_groups, sorted by their order column; GroupListAdapter and
 * DialogCallbackDispatcher use maxOrder and minOrder to place a group after the last or before the
 * first.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import io.legado.app.data.entities.BookGroup;

@Dao
public interface BookGroupDao {
    /**
     * Backticks quote order, an SQL keyword.
     */
    @Query("SELECT * FROM book_groups ORDER BY `order`")
    List<BookGroup> all();

    @Query("SELECT MAX(`order`) FROM book_groups")
    int maxOrder();

    @Query("SELECT MIN(`order`) FROM book_groups")
    int minOrder();

    @Query("SELECT groupId FROM book_groups")
    List<Long> groupIds();

    @Insert
    long insert(BookGroup group);

    @Update
    void update(BookGroup group);

    @Delete
    void delete(BookGroup group);
}
