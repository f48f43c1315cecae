/*
 * Holds the single Room database for the app, built lazily by get under the class lock and built
 * again when the application context it was opened for changes. The two registered migrations
 * bring a file at version 1 or 2 forward one step at a time. Each migration only adds columns or a
 * table, so existing rows are kept. Queries are allowed on the main thread.
 */
package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.theme.AppConfigHolder;
import app.util2.CommonHelper;
import io.legado.app.data.AppDatabase;

/** The one app-wide database, opened on first use. */
public final class AppDatabaseProvider {
    public static final String DATABASE_NAME = "legado.db";
    private static AppDatabase database;
    /**
     * Compared by identity, so a different context object leads to a new database instance.
     */
    private static Context openedFor;

    /** Version 2 places highlights by the book's and the chapter's URLs, filled in from names. */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // The empty-string default gives existing highlight rows a value instead of null.
            db.execSQL("alter table highlights add column bookUrl text default ''");
            db.execSQL("alter table highlights add column chapterUrl text default ''");
            // Comes after both alters, so the columns exist when it runs.
            new CommonHelper(0).onPostMigrate(db);
        }
    };

    /**
     * Version 3 keeps the cover picked for a book, knows what a book holds (text, audio, images,
     * video), the source it is read from and where it was last read, gives chapters an image address, keeps bookmarks, the group of a starred RSS article and whether an RSS source is on, and where a source's reviews are read.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("alter table books add column coverUrl text");
            // SQLite needs a default when a NOT NULL column is added, so existing books get type 0
            // and, below, a chapter index and time of 0.
            db.execSQL("alter table books add column type integer not null default 0");
            db.execSQL("alter table books add column origin text");
            db.execSQL("alter table books add column originName text");
            db.execSQL("alter table books add column durChapterIndex integer not null default 0");
            db.execSQL("alter table books add column durChapterTitle text");
            db.execSQL("alter table books add column durChapterTime integer not null default 0");
            db.execSQL("alter table chapters add column imgUrl text");
            // IF NOT EXISTS keeps this step from failing when the table is already there. time
            // alone is the primary key, so two bookmarks with the same time collide.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`time` INTEGER NOT NULL, `bookUrl` TEXT NOT NULL, `bookText` TEXT,"
                    + " `chapterName` TEXT, `content` TEXT, `chapterIndex` INTEGER NOT NULL, `chapterPos` INTEGER NOT NULL, PRIMARY KEY(`time`))");
            // group is backquoted because it is an SQL keyword.
            db.execSQL("alter table rssStars add column `group` text not null default ''");
            db.execSQL("alter table rssSources add column enabled integer not null default 1");
            db.execSQL("alter table book_sources add column reviewUrl text");
        }
    };

    private AppDatabaseProvider() {
    }

    /**
     * synchronized makes the check and the build one step, so concurrent first callers share a
     * single instance.
     */
    public static synchronized AppDatabase get() {
        // The database belongs to the application that opened it.
        if (database == null || openedFor != AppConfigHolder.getContext()) {
            openedFor = AppConfigHolder.getContext();
            // Example: the first call builds the database, a later call with the same context
            // returns it, and once the context object changes the next call opens a new instance
            // on the same file.
            database = Room.databaseBuilder(openedFor, AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .build();
        }
        return database;
    }
}
