/*
 * Opens the database's writable SQLite handle through its open helper, passes it to the query
 * function and returns the query's result unchanged.
 */
package storage;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/** Runs a query on the database and returns its result. */
public final class DatabaseExecutor {
    private DatabaseExecutor() {
    }

    public static Object perform(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1<Object, Object> query) {
        return query.invoke(database.getOpenHelper().getWritableDatabase());
    }
}
