package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.legado.app.data.entities.BookSourcePart;

import java.util.List;

/** The book sources. */
@Dao
public interface BookSourceDao {
    @Query("select * from book_sources order by customOrder")
    List<BookSourcePart> all();

    @Query("select * from book_sources where bookSourceUrl = :url")
    BookSourcePart getPart(String url);

    @Query("delete from book_sources where bookSourceUrl = :url")
    void delete(String url);

    @Query("select min(customOrder) from book_sources")
    int minOrder();

    @Query("update book_sources set customOrder = :order where bookSourceUrl = :url")
    void setOrder(String url, int order);
}
