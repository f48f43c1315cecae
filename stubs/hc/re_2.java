package hc;

/**
 * Stand-in for an unidentified library's result future of a coalescer's batch, completed by the
 * queued step (see e2.n_2).
 */
public final class re_2 extends se_2 {
    public re_2(Object owner, int batch) {
        super(batch);
    }
}
