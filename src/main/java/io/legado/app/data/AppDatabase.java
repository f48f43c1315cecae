package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.dao.BookDaoImpl;
import io.legado.app.data.dao.BookGroupDao;
import io.legado.app.data.dao.BookSourceDao;
import io.legado.app.data.dao.HighlightRuleDao;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookGroup;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.HighlightRule;

/** The app's Room database: every entity and DAO that the code names. */
@Database(entities = {Book.class, BookGroup.class, HighlightRule.class, BookSource.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookGroupDao bookGroupDao();

    public abstract BookDaoImpl bookDao();

    public abstract HighlightRuleDao highlightRuleDao();

    public abstract BookSourceDao bookSourceDao();
}
