/*
 * Room DAO of the books table. Room generates the abstract queries, and flowByGroup wraps byGroup
 * in DbFlows so that a group's list is read again whenever the books table is invalidated. The
 * constructor keeps the database so the flow can register with its invalidation tracker.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

import app.db.DbFlows;
import io.legado.app.data.entities.Book;
import kotlinx.coroutines.flow.Flow;

/** The books table; group -100 stands for all books. */
@Dao
public abstract class BookDaoImpl {
    public final RoomDatabase db;

    public BookDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * With groupId -100 the first condition holds for every row, so all books come back; otherwise
     * only rows whose group equals groupId. `group` is quoted because GROUP is an SQL keyword.
     */
    @Query("SELECT * FROM books WHERE :groupId = -100 OR `group` = :groupId ORDER BY bookUrl")
    public abstract List<Book> byGroup(long groupId);

    @Query("SELECT * FROM books WHERE bookUrl = :bookUrl")
    public abstract Book getBook(String bookUrl);

    /**
     * REPLACE: a stored row that conflicts with the new book on a unique key is deleted and the
     * new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Book book);

    /** The book of that name and author is read from another source from now on. */
    @Query("UPDATE books SET origin = :origin, originName = :originName WHERE name = :name AND author = :author")
    public abstract int changeSource(String name, String author, String origin, String originName);

    /** The book is being read at the chapter (index and title) since time. */
    @Query("UPDATE books SET durChapterIndex = :index, durChapterTitle = :title, durChapterTime = :time WHERE bookUrl = :bookUrl")
    public abstract int saveProgress(String bookUrl, int index, String title, long time);

    /** The book read last, null while none has been read. */
    @Query("SELECT * FROM books WHERE durChapterTime > 0 ORDER BY durChapterTime DESC LIMIT 1")
    public abstract Book lastRead();

    /** The books of a group, again after each change of the books table. */
    public Flow<List<Book>> flowByGroup(long groupId) {
        return DbFlows.createFlow(db, new String[]{"books"}, () -> byGroup(groupId));
    }
}
