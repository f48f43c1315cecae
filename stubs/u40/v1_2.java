// Stand-in for Cronet's callback executor wrapper (not served here): runs each step of the
// request's callback at once and names it.
package u40;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class v1_2 {
    public final Callback callback;
    public final List<String> steps = new ArrayList<>();

    public v1_2(Callback callback) {
        this.callback = callback;
    }

    public void b(Runnable step, String name) {
        steps.add(name);
        step.run();
    }

    public void c(Runnable step, String name) {
        b(step, name);
    }

    public interface Callback {
        void onReadCompleted(q0 info, ByteBuffer buffer);

        void onSucceeded(q0 info);
    }
}
