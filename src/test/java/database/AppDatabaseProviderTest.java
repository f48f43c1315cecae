/*
 * Checks the app's Room database through AppDatabaseProvider. One test rebuilds a version-1 schema
 * by hand, reopens the provider and expects the upgrade to fill each highlight's book and chapter
 * URLs from the matching book and chapter rows. The other expects MultiTypeHolder to return speech
 * engines sorted by name. Both tests call reopen first, because the provider hands out one cached
 * instance from a static field and each test must start from a fresh database.
 */
package database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.action.MultiTypeHolder;
import io.legado.app.data.AppDatabase;
import io.legado.app.data.entities.HttpTTS;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseProviderTest {

    /** The provider keeps its database in a static field; each test opens its own file. */
    private static AppDatabase reopen() throws Exception {
        // Clearing the private static field by reflection makes the next get() build the database
        // again. If the field is renamed, getDeclaredField throws NoSuchFieldException.
        Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        return AppDatabaseProvider.get();
    }

    @Test
    public void versionOneDatabaseGetsHighlightUrlsFilledIn() throws Exception {
        // A version-1 database: today's tables, but highlights without their book and chapter URLs, books
        // without their cover, chapters without their image address and no bookmarks.
        SupportSQLiteDatabase old = reopen().getOpenHelper().getWritableDatabase();
        // Recreating highlights without the URL columns gives the older layout, so the upgrade
        // must add those columns and fill them.
        old.execSQL("DROP TABLE `highlights`");
        old.execSQL("CREATE TABLE `highlights` (`time` INTEGER NOT NULL, `bookName` TEXT, `bookAuthor` TEXT,"
                + " `chapterIndex` INTEGER NOT NULL, `chapterName` TEXT, PRIMARY KEY(`time`))");
        old.execSQL("alter table books drop column coverUrl");
        old.execSQL("DROP TABLE `bookmarks`");
        old.execSQL("DROP TABLE `chapters`");
        old.execSQL("CREATE TABLE `chapters` (`title` TEXT, `url` TEXT NOT NULL, `isVolume` INTEGER NOT NULL,"
                + " `bookUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`url`, `bookUrl`))");
        old.execSQL("insert into books (bookUrl, name, author, `group`) values ('b1', 'Book', 'Ann', 0)");
        old.execSQL("insert into chapters (title, url, isVolume, bookUrl, `index`) values ('One', 'c1', 0, 'b1', 0), ('Two', 'c2', 0, 'b1', 1)");
        // Highlight 1 names book 'Book' by 'Ann' at chapter index 1, which matches chapter c2 of
        // b1. Highlight 2 names a book 'Lost' that has no row in books, so it has nothing to
        // resolve to.
        old.execSQL("insert into highlights values (1, 'Book', 'Ann', 1, 'Two'), (2, 'Lost', 'Ann', 0, 'One')");
        old.execSQL("alter table books drop column type");
        old.execSQL("alter table books drop column origin");
        old.execSQL("alter table books drop column originName");
        old.execSQL("alter table books drop column durChapterIndex");
        old.execSQL("alter table books drop column durChapterTitle");
        old.execSQL("alter table books drop column durChapterTime");
        old.execSQL("alter table rssStars drop column `group`");
        old.execSQL("alter table rssSources drop column enabled");
        old.execSQL("alter table book_sources drop column reviewUrl");
        // user_version is set before closing, so the next open sees version 1 and runs the upgrade
        // from there.
        old.setVersion(1);
        old.close();

        AppDatabase db = reopen();
        // In SQLite, || with a NULL operand yields NULL. The expected '|' for the second row
        // therefore means both URLs were stored as empty strings, not NULL.
        try (Cursor cursor = db.query("select bookUrl || '|' || chapterUrl from highlights order by time", null)) {
            cursor.moveToFirst();
            assertEquals("b1|c2", cursor.getString(0));
            cursor.moveToNext();
            assertEquals("|", cursor.getString(0));
        }
    }

    @Test
    public void speechEnginesAreListedByName() throws Exception {
        AppDatabase db = reopen();
        // The rows are inserted in reverse alphabetical order, so name order (Amy, then Zed)
        // differs from id order. The second entry having id 1 confirms that Zed sorted last.
        db.getOpenHelper().getWritableDatabase().execSQL("insert into httpTTS (id, name) values (1, 'Zed'), (2, 'Amy')");
        List<HttpTTS> engines = new MultiTypeHolder(db).loadList();
        assertEquals(2, engines.size());
        assertEquals("Amy", engines.get(0).getName());
        assertEquals(1, engines.get(1).getId());
    }
}
