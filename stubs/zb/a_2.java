// Stand-in for the gms Clock (not served here): the wall clock.
package zb;

public class a_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
