package database;

import androidx.room.Room;

import app.theme.AppConfigHolder;
import io.legado.app.data.AppDatabase;

/** The one app-wide database, opened on first use. */
public final class AppDatabaseProvider {
    public static final String DATABASE_NAME = "legado.db";
    private static AppDatabase database;

    private AppDatabaseProvider() {
    }

    public static synchronized AppDatabase get() {
        if (database == null) {
            database = Room.databaseBuilder(AppConfigHolder.getContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }
}
