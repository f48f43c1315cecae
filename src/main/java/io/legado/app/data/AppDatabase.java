package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookSourcePart;
import io.legado.app.data.entities.RssSource;

/** The app's Room database: every entity and DAO that the code names. */
@Database(entities = {Book.class, BookSourcePart.class, RssSource.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract io.legado.app.data.dao.BookSourceDao bookSourceDao();

    public abstract action.RssSourceDao getRssSourceDao();
}
