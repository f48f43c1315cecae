package database;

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

    /** Version 2 places highlights by the book's and the chapter's URLs, filled in from names. */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("alter table highlights add column bookUrl text default ''");
            db.execSQL("alter table highlights add column chapterUrl text default ''");
            db.execSQL("CREATE TABLE IF NOT EXISTS `book_sources` (`bookSourceUrl` TEXT NOT NULL, `bookSourceName` TEXT, `exploreUrl` TEXT, PRIMARY KEY(`bookSourceUrl`))");
            new CommonHelper(0).onPostMigrate(db);
        }
    };

    private AppDatabaseProvider() {
    }

    public static synchronized AppDatabase get() {
        if (database == null) {
            database = Room.databaseBuilder(AppConfigHolder.getContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2)
                    .build();
        }
        return database;
    }
}
