package lifecycle;

/** Plain stand-in for lifecycle's posted callback. */
public final class AsyncCallbackRunnable implements Runnable {
    private final Runnable callback;

    public AsyncCallbackRunnable(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
