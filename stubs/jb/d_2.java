// Stand-in for SQLiteEventStore.Function (not served here).
package jb;

public interface d_2 {
    Object apply_2(Object input);
}
