package jb;

/** Stand-in for transport-runtime's SQLiteEventStore (not served here): its parts. */
public final class f_2 {
    public final Object wallClock, uptimeClock, packageName;
    public final a_2 config;
    public final a_2 q;
    public android.database.sqlite.SQLiteDatabase db;
    public final java.util.Map<String, Long> dropped = new java.util.HashMap<>();
    public final h_2 schema;

    public f_2(kc.c0_2 wallClock, kc.b0_2 uptimeClock, a_2 config, h_2 schema, fu.a_2 packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.q = config;
        this.schema = schema;
        this.packageName = packageName;
    }

    public android.database.sqlite.SQLiteDatabase c() {
        return db;
    }

    /** Up to limit events of the context's backend and priority. */
    public java.util.ArrayList m(android.database.sqlite.SQLiteDatabase db, cb.i_2 context, int limit) {
        java.util.ArrayList list = new java.util.ArrayList();
        try (android.database.Cursor cursor = db.query("events", new String[] {"_id"},
                "backend_name = ? and priority = ?", new String[] {context.a, String.valueOf(context.c_2.ordinal())},
                null, null, null, String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                // Unlike SQLiteEventStore, which reads each event's payload, code and metadata
                // rows, this stub reads only the id and gives every event empty metadata.
                list.add(new b_2(cursor.getLong(0), context, new i_2(new java.util.LinkedHashMap<>())));
            }
        }
        return list;
    }

    /** Counts dropped events per log source and reason. */
    public void o(long count, fb.c reason, String logSource) {
        // SQLiteEventStore records dropped events in its log_event_dropped table; this stub only
        // sums them in memory, keyed by log source and reason.
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    /** The ids as an SQL list: "(1,2)". */
    public static String t(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(((b_2) id).a);
        }
        return sb.append(')').toString();
    }
}
