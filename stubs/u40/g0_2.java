// Stand-in for a Cronet callback step (not served here): kind 1 reports success.
package u40;

public final class g0_2 implements Runnable {
    private final v1_2 listener;
    private final q0 info;

    public g0_2(v1_2 listener, q0 info, int kind) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
        listener.callback.onSucceeded(info);
    }
}
