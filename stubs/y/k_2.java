// Stand-in for androidx.sqlite 2.5's SQLiteDriver (this build keeps sqlite 2.4): q opens a connection to a
// database file, ":memory:" for one in memory.
package y;

public interface k_2 {
    Object q(String fileName);
}
