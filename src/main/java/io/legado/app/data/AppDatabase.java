package io.legado.app.data;

import androidx.room.RoomDatabase;

/** The app's Room database. */
public abstract class AppDatabase extends RoomDatabase {
    public abstract io.legado.app.data.dao.BookSourceDao bookSourceDao();

    public abstract action.RssSourceDao getRssSourceDao();
}
