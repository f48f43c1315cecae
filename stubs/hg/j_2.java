package hg;

/** Stand-in for firebase-config's ConfigFetchHandler (not served here): no server to fetch from. */
public class j_2 {
    public o_2 g = new o_2();

    /** Fetches when the cache is older than minAge; with no server it hands the task on. */
    public Object b(nc.g_2 task, long minAgeSeconds, java.util.HashMap headers) {
        return task;
    }
}
