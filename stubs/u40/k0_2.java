// Stand-in for Cronet's JavaUrlRequest (not served here): the body channel, read count, state
// (5 reading, 7 done) and the callback wrapper.
package u40;

import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.atomic.AtomicInteger;

public class k0_2 {
    public final co.v1_2 a;
    public String o;
    public final q0 n;
    public ReadableByteChannel m;
    public int v;
    public final AtomicInteger f = new AtomicInteger(5);
    public boolean disconnected;

    public k0_2() {
        this(new co.v1_2(), null, null);
    }

    public k0_2(co.v1_2 callback, q0 info, ReadableByteChannel body) {
        a = callback;
        n = info;
        m = body;
    }

    /**
     * Runs the step at once here; JavaUrlRequest hands it to its executor.
     */
    public void f(Runnable step, String name) {
        step.run();
    }
}
