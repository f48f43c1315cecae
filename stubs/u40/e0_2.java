// Stand-in for a Cronet request step (not served here): kind 2 marks the request disconnected.
package u40;

public final class e0_2 implements Runnable {
    private final k0_2 request;

    public e0_2(k0_2 request, int kind) {
        this.request = request;
    }

    @Override
    public void run() {
        request.disconnected = true;
    }
}
