package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.legado.app.data.entities.Book;

/** The books on the shelf. */
@Dao
public interface BookDao {
    @Query("select * from books where bookUrl = :bookUrl")
    Book getBook(String bookUrl);
}
