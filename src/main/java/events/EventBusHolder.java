/*
 * Writes fixed debug and warning messages under the caller's tag, and reads the last inserted row
 * id from an SQLite connection.
 */
package events;

import android.util.Log;

import sqlite.DbConnection;
import sqlite.DbStatement;

/** Debug and warning log lines under a tag. */
public final class EventBusHolder {
    private EventBusHolder() {
    }

    public static void logDebug(String tag) {
        Log.d(tag, "request");
    }

    public static void logWarn(String tag) {
        Log.w(tag, "option skipped");
    }

    /** The row id of the connection's last insert. */
    public static long lastInsertRowId(DbConnection connection) {
        // last_insert_rowid is per connection, so this must use the connection that did the
        // insert; try-with-resources closes the statement even if step throws.
        try (DbStatement statement = connection.prepare("SELECT last_insert_rowid()")) {
            statement.step();
            return statement.getLong(0);
        }
    }
}
