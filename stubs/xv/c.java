package xv;

/** Stand-in for an unidentified coroutine channel: d closes it with an optional cause. */
public class c {
    public boolean closed;
    public Throwable cause;

    public boolean d(Throwable cause) {
        if (closed) return false;
        closed = true;
        this.cause = cause;
        return true;
    }
}
