package requests;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class RequestInfo {
    public Object handlerHolder;
    public int pendingCount;

    public void enqueue(Runnable task) {
    }

    public void dispatch(int value) {
    }
}
