// Stand-in for Room 2.7's connection pool: its driver (c) and database file name (d).
package a7;

/**
 * Only holds the two values; unlike Room's pool, it opens or pools no connections.
 */
public class v_2 {
    public final y.k_2 c;
    public final String d;

    public v_2(y.k_2 c, String d) {
        this.c = c;
        this.d = d;
    }
}
