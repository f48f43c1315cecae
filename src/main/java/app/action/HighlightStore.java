/*
 * Keeps only the RoomDatabase reference that highlight updates are run through.
 */
package app.action;

import androidx.room.RoomDatabase;

/** The highlights' store in the app database; its updates run through the database itself. */
public final class HighlightStore {
    public final RoomDatabase database;

    public HighlightStore(RoomDatabase database) {
        this.database = database;
    }
}
