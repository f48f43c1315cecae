// Plain stand-in for Cronet internals (Cronet is not served here): request step.
package u40;

public class c0_2 implements Runnable {
    public c0_2(k0_2 request, Object callback, int kind) {
    }

    @Override
    public void run() {
    }
}
