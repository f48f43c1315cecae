/*
 * Calls onAudioDisabled with the counters, ignoring the kind argument.
 */
package f4;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/** media3's audio EventDispatcher "disabled" lambda: tells the listener of holder.second. */
public final class o_2 implements Runnable {
    private final app.action.MultiTypeHolder holder;
    private final DecoderCounters counters;

    public o_2(app.action.MultiTypeHolder holder, DecoderCounters counters, int kind) {
        this.holder = holder;
        this.counters = counters;
    }

    @Override
    public void run() {
        ((AudioRendererEventListener) holder.second).onAudioDisabled(counters);
    }
}
