package control;

/** Plain stand-in: an unidentified library's lock and its resettable state. */
public final class LockHolder {
    public final Object lock = new Object();
    public int resets;

    public void reset() {
        resets++;
    }
}
