package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.legado.app.data.entities.BookSource;

import java.util.List;

/** The stored book sources. */
@Dao
public interface BookSourceDao {
    @Query("SELECT * FROM book_sources WHERE exploreUrl IS NOT NULL AND exploreUrl != '' ORDER BY bookSourceName")
    List<BookSource> getExplore();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookSource... sources);
}
