package jb;

/** Stand-in for transport-runtime's SQLiteEventStore (not served here): its parts. */
public final class f_2 {
    public final Object wallClock, uptimeClock, packageName;
    public final a_2 config;
    public final h_2 schema;

    public f_2(kc.c0_2 wallClock, kc.b0_2 uptimeClock, a_2 config, h_2 schema, fu.a_2 packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
