package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.dao.BookDaoImpl;
import dao.BookSourceDaoImpl;
import dao.SearchBookDao;
import io.legado.app.data.dao.BookGroupDao;
import io.legado.app.data.dao.BookMemoDao;
import io.legado.app.data.dao.HighlightRuleDao;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookGroup;
import io.legado.app.data.entities.BookMemo;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.HighlightRule;
import io.legado.app.data.entities.SearchBook;

/** The app's Room database: every entity and DAO that the code names. */
@Database(entities = {Book.class, BookGroup.class, HighlightRule.class, BookSource.class, SearchBook.class, BookMemo.class},
        version = 1,
        exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookGroupDao bookGroupDao();

    public abstract BookDaoImpl bookDao();

    public abstract HighlightRuleDao highlightRuleDao();

    public abstract BookSourceDaoImpl getBookSourceDao();

    public abstract SearchBookDao getSearchBookDao();

    public abstract BookMemoDao bookMemoDao();
}
