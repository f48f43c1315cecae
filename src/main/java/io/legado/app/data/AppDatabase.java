package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import io.legado.app.data.dao.BookChapterDao;
import io.legado.app.data.dao.BookDao;
import io.legado.app.data.dao.BookSourceDao;
import io.legado.app.data.dao.HighlightRuleDao;
import io.legado.app.data.dao.HttpTTSDao;
import io.legado.app.data.dao.ReplaceRuleDao;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.BookHighlight;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.HighlightRule;
import io.legado.app.data.entities.HttpTTS;
import io.legado.app.data.entities.ReplaceRule;

/** The app's Room database: every entity and DAO that the code names. */
@Database(entities = {Book.class, BookChapter.class, BookHighlight.class, HttpTTS.class, ReplaceRule.class, HighlightRule.class, BookSource.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookDao getBookDao();

    public abstract BookChapterDao getBookChapterDao();

    public abstract HighlightRuleDao getHighlightRuleDao();

    public abstract HttpTTSDao getHttpTTSDao();

    public abstract ReplaceRuleDao getReplaceRuleDao();

    public abstract BookSourceDao bookSourceDao();
}
