package hc;

/**
 * Stand-in for an unidentified library's holder of a batch coalescer's source (d) and executor
 * (i): once the coalescer's closing future completes, it lets both go, so later requests follow
 * that future instead of running the source.
 */
public final class oc_2 implements Runnable {
    public Object d;
    public Object i;

    @Override
    public void run() {
        d = null;
        i = null;
    }
}
