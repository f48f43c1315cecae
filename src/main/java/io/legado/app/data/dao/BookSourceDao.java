/*
 * Reads and writes book_sources by bookSourceUrl, either as whole BookSource rows or as
 * BookSourcePart rows, which Room fills from the columns the part declares.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.BookSourcePart;

/** The book sources, whole or as the source list shows them. */
@Dao
public interface BookSourceDao {
    @Query("SELECT * FROM book_sources WHERE bookSourceUrl = :url")
    BookSource get(String url);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookSource source);

    @Query("SELECT * FROM book_sources WHERE exploreUrl IS NOT NULL AND exploreUrl != '' ORDER BY bookSourceName")
    List<BookSource> getExplore();

    /**
     * Both inserts replace a clashing row; this varargs form takes many sources in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookSource... sources);

    @Query("select * from book_sources order by customOrder")
    List<BookSourcePart> all();

    @Query("select * from book_sources where bookSourceUrl = :url")
    BookSourcePart getPart(String url);

    @Query("delete from book_sources where bookSourceUrl = :url")
    void delete(String url);

    @Query("select min(customOrder) from book_sources")
    int minOrder();

    /**
     * Changes only customOrder; all() lists by it, so an order one below minOrder puts a source
     * first.
     */
    @Query("update book_sources set customOrder = :order where bookSourceUrl = :url")
    void setOrder(String url, int order);
}
