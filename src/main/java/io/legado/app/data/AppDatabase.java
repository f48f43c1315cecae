package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.dao.BookDaoImpl;
import io.legado.app.data.dao.BookGroupDao;
import io.legado.app.data.dao.HighlightRuleDao;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookGroup;
import io.legado.app.data.entities.BookSourcePart;
import io.legado.app.data.entities.HighlightRule;
import io.legado.app.data.entities.RssArticle;
import io.legado.app.data.entities.RssSource;
import io.legado.app.data.entities.RssStar;

/** The app's Room database: every entity and DAO that the code names. */
@Database(entities = {Book.class, BookGroup.class, HighlightRule.class, BookSourcePart.class, RssSource.class, RssArticle.class, RssStar.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookGroupDao bookGroupDao();

    public abstract BookDaoImpl bookDao();

    public abstract HighlightRuleDao highlightRuleDao();

    public abstract io.legado.app.data.dao.BookSourceDao bookSourceDao();

    public abstract action.RssSourceDao getRssSourceDao();
}
