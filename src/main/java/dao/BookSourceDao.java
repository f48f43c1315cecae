/*
 * Room turns these annotated methods into statements on book_sources. The bulk methods take any
 * number of sources, and updateCheckResult returns how many rows it changed, which is zero when
 * the source was edited after the check read it.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import io.legado.app.data.entities.BookSource;

/** The book sources table. */
@Dao
public interface BookSourceDao {
    /**
     * REPLACE makes an insert overwrite a row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookSource... sources);

    @Update
    void update(BookSource... sources);

    @Delete
    void delete(BookSource... sources);

    @Query("SELECT * FROM book_sources WHERE bookSourceUrl = :url")
    BookSource getBookSource(String url);

    /**
     * Rows come back in ascending customOrder, and ties have no set order.
     */
    @Query("SELECT * FROM book_sources ORDER BY customOrder")
    List<BookSource> getAll();

    @Query("SELECT MIN(customOrder) FROM book_sources")
    int getMinOrder();

    @Query("SELECT MAX(customOrder) FROM book_sources")
    int getMaxOrder();

    /** Stores a check result only while the source is still the version that was checked. */
    @Query("UPDATE book_sources SET checkStatus = :status, checkSummary = :summary, respondTime = :respondTime"
            + " WHERE bookSourceUrl = :url AND lastUpdateTime = :lastUpdateTime")
    int updateCheckResult(String url, long lastUpdateTime, String status, String summary, long respondTime);
}
