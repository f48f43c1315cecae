/*
 * Reads books by url, all sorted by name, or matched by a search term.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import io.legado.app.data.entities.Book;

/** The books on the shelf. */
@Dao
public interface BookDao {
    /**
     * Null when no book has the url.
     */
    @Query("select * from books where bookUrl = :bookUrl")
    Book getBook(String bookUrl);

    @Query("select * from books order by name")
    List<Book> getAllBooks();

    /**
     * The key matches anywhere in name or author, so "tom" also finds "Tomorrow"; LIKE ignores
     * ASCII case.
     */
    @Query("select * from books where name like '%' || :key || '%' or author like '%' || :key || '%' order by name")
    List<Book> search(String key);
}
