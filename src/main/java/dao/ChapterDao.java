/*
 * Room queries for chapters, keyed by book URL and index, plus a default method that runs a
 * chapter update as a transaction on the app database's writable connection.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.action.BookSourceActionLambda;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookChapter;
import sqlite.DbConnection;

/** The books' chapters. */
@Dao
public interface ChapterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookChapter... chapters);

    /**
     * index is backquoted because it is an SQL keyword, and null comes back when no chapter
     * matches.
     */
    @Query("select * from chapters where `index` = :index and bookUrl = :bookUrl")
    BookChapter getChapter(int index, String bookUrl);

    /** Sets the title and image address of a book's chapter at index, on the database's connection. */
    default void updateTitle(String title, String imgUrl, String bookUrl, int index) {
        // The connection wraps the writable handle of the same database whose transaction is open
        // around it.
        AppDatabaseProvider.get().runInTransaction(() -> new BookSourceActionLambda(title, imgUrl, bookUrl, index)
                .invoke(new DbConnection(AppDatabaseProvider.get().getOpenHelper().getWritableDatabase())));
    }
}
