package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.legado.app.data.entities.BookSource;

/** The stored book sources. */
@Dao
public interface BookSourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookSource source);

    @Query("select * from book_sources where bookSourceUrl = :url")
    BookSource getBookSource(String url);
}
