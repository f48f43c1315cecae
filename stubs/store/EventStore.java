// Stand-in for transport-runtime's SQLiteEventStore (not served here): its database, clock and the
// transport contexts it has stored.
package store;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import queries.QueryFunction;

public class EventStore {
    public interface Clock {
        long getTime();
    }

    public final SQLiteDatabase database;
    public final Clock clock;
    public final List contexts = new ArrayList();

    public EventStore(SQLiteDatabase database, Clock clock) {
        this.database = database;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Ignores the query and copies the kept list; SQLiteEventStore reads its database.
     */
    public Iterable loadContexts(QueryFunction query) {
        return new ArrayList(contexts);
    }
}
