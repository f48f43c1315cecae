package lifecycle;

import java.util.ArrayDeque;

/** Plain stand-in for lifecycle's DispatchQueue: runs queued work in order. */
public final class RunQueue {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public void drain() {
        Runnable next;
        while ((next = queue.poll()) != null) {
            next.run();
        }
    }
}
