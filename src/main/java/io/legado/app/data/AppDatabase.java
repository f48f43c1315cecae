/*
 * Room generates the body of each abstract accessor. GroupListAdapter, DialogCallbackDispatcher
 * and HighlightRuleDialog call bookGroupDao and highlightRuleDao on AppDatabaseProvider.get().
 * channelDao and highlightStore are plain methods that build a new helper around this database on
 * every call. The schema is version 3 with none exported, so changing an entity means raising the
 * version, since Room rejects a database whose schema no longer matches its version.
 */
package io.legado.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.action.HighlightStore;
import app.db.dao.BookDaoImpl;
import dao.BookSourceDaoImpl;
import dao.ChapterDao;
import dao.SearchBookDao;
import io.legado.app.data.dao.BookChapterDao;
import io.legado.app.data.dao.BookDao;
import io.legado.app.data.dao.BookGroupDao;
import io.legado.app.data.dao.BookMemoDao;
import io.legado.app.data.dao.BookSourceDao;
import io.legado.app.data.dao.BookmarkDao;
import io.legado.app.data.dao.HighlightRuleDao;
import io.legado.app.data.dao.HttpTTSDao;
import io.legado.app.data.dao.ReadRecordDao;
import io.legado.app.data.dao.ReplaceRuleDao;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.BookGroup;
import io.legado.app.data.entities.BookHighlight;
import io.legado.app.data.entities.BookMemo;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.Bookmark;
import io.legado.app.data.entities.HighlightRule;
import io.legado.app.data.entities.HttpTTS;
import io.legado.app.data.entities.ReadRecord;
import io.legado.app.data.entities.ReplaceRule;
import io.legado.app.data.entities.RssArticle;
import io.legado.app.data.entities.RssSource;
import io.legado.app.data.entities.RssStar;
import io.legado.app.data.entities.SearchBook;

/** The app's Room database: every entity and DAO that the code names. */
@Database(entities = {Book.class, BookGroup.class, HighlightRule.class, BookChapter.class,
        BookHighlight.class, BookSource.class, SearchBook.class, ReadRecord.class, ReplaceRule.class,
        BookMemo.class, RssSource.class, RssArticle.class, RssStar.class, HttpTTS.class,
        Bookmark.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookGroupDao bookGroupDao();

    // Returned as Object, so callers must cast; each call makes a new ChannelListFactory.
    public Object channelDao() {
        return new app.action.ChannelListFactory(this);
    }

    // Books are reached both through BookDaoImpl here and through BookDao in getBookDao.
    public abstract BookDaoImpl bookDao();

    public abstract ChapterDao chapterDao();

    // Book sources likewise have two accessors: BookSourceDaoImpl here and BookSourceDao in
    // bookSourceDao.
    public abstract BookSourceDaoImpl getBookSourceDao();

    public abstract SearchBookDao getSearchBookDao();

    /** The highlights, updated through the database itself. */
    public HighlightStore highlightStore() {
        // A new HighlightStore on each call, holding this database.
        return new HighlightStore(this);
    }

    public abstract ReadRecordDao readRecordDao();

    public abstract BookMemoDao bookMemoDao();

    public abstract BookSourceDao bookSourceDao();

    public abstract action.RssSourceDao getRssSourceDao();

    public abstract io.legado.app.data.dao.RssStarDao getRssStarDao();

    public abstract BookDao getBookDao();

    public abstract BookChapterDao getBookChapterDao();

    public abstract HighlightRuleDao highlightRuleDao();

    public abstract HttpTTSDao getHttpTTSDao();

    public abstract ReplaceRuleDao replaceRuleDao();

    public abstract BookmarkDao bookmarkDao();
}
