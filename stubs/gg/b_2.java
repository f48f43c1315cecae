// Stand-in for merged Cronet runnables (not served here); kind 11 hands read bytes to the
// request callback's onReadCompleted; the others (the redirect task) do nothing here.
package gg;

import java.nio.ByteBuffer;

public final class b_2 implements Runnable {
    private final int kind;
    private final Object a, b, c;

    public b_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((u40.v1_2) a).callback.onReadCompleted((u40.q0) b, (ByteBuffer) c);
        }
    }
}
