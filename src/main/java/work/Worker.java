/*
 * A Runnable that forwards run to the wrapped task on the calling thread; STATE is one WorkerState
 * shared by every instance.
 */
package work;

import common.WorkerState;

/** A piece of work that runs its task when asked. */
public class Worker implements Runnable {
    public static final WorkerState STATE = new WorkerState();

    private final Runnable task;

    public Worker(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
