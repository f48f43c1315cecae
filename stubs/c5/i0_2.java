package c5;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** media3's video EventDispatcher "disabled" lambda: tells the listener of holder.second. */
public final class i0_2 implements Runnable {
    private final app.action.MultiTypeHolder holder;
    private final DecoderCounters counters;

    /**
     * kind is ignored; run only reports the decoder being disabled.
     */
    public i0_2(app.action.MultiTypeHolder holder, DecoderCounters counters, int kind) {
        this.holder = holder;
        this.counters = counters;
    }

    @Override
    public void run() {
        ((VideoRendererEventListener) holder.second).onVideoDisabled(counters);
    }
}
