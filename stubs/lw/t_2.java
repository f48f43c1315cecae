package lw;

/** Stand-in for an unidentified library's timing settings (intervals in milliseconds). */
public final class t_2 {
    public long r;
    public long s;
    public long t;
}
