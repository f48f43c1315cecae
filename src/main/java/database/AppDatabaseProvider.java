package database;

import androidx.room.Room;

import app.theme.AppConfigHolder;
import io.legado.app.data.AppDatabase;

/** The app's one Room database. */
public final class AppDatabaseProvider {
    private static AppDatabase database;

    private AppDatabaseProvider() {
    }

    public static synchronized AppDatabase get() {
        if (database == null) {
            database = Room.databaseBuilder(AppConfigHolder.getContext(), AppDatabase.class, "legado.db").build();
        }
        return database;
    }
}
