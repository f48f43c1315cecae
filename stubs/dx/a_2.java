// Stand-in for play-services-measurement's telemetry success listener: records when it was sent.
package dx;

import java.util.concurrent.atomic.AtomicLong;

public class a_2 implements nc.o_2.Listener {
    public final app.action.PlaybackBridge bridge;
    public final long time;
    public final int kind;

    public a_2(app.action.PlaybackBridge bridge, long time, int kind) {
        this.bridge = bridge;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((AtomicLong) bridge.helper).set(time);
    }
}
