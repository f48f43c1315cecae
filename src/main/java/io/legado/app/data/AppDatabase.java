package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import io.legado.app.data.dao.BookMemoDao;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookMemo;

/** The app's Room database: every entity and DAO that the code names. */
@Database(entities = {Book.class, BookMemo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookMemoDao bookMemoDao();
}
