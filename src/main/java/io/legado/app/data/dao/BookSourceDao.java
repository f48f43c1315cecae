package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.legado.app.data.entities.BookSource;

@Dao
public interface BookSourceDao {
    @Query("SELECT * FROM book_sources WHERE bookSourceUrl = :url")
    BookSource get(String url);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookSource source);
}
