package cronet;

/** Plain stand-in for Cronet's fallback callback step (Cronet is not served here). */
public class AsyncCallbackRunnable implements Runnable {
    private final Runnable body;

    public AsyncCallbackRunnable(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
