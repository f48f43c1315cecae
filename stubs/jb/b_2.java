// Stand-in for DataTransport's PersistedEvent (not served here).
package jb;

public final class b_2 {
    public final long a;
    public final cb.i_2 b;
    public final i_2 c;

    public b_2(long id, cb.i_2 context, i_2 event) {
        a = id;
        b = context;
        c = event;
    }
}
