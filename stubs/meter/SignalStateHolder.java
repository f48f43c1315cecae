package meter;

import android.content.Context;

/**
 * Plain stand-in for media3's DefaultBandwidthMeter state, private there: a per-network-type
 * initial estimate and the sample window it resets.
 */
public class SignalStateHolder {
    public int networkType;
    public boolean resetOnNetworkChange;
    public String countryCode;
    public Context context;
    public long estimate;
    public int activeCount;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    public final ChunkBuffer buffer = new ChunkBuffer();
    public long lastSampleBytes = -1;

    public SignalStateHolder getState() {
        return this;
    }

    /** A plain initial estimate: 1 Mbit/s per network type number. */
    public long estimateFor(int networkType) {
        return networkType * 1_000_000L;
    }

    public void notifySample(int elapsedMs, long bytes, long estimate) {
        // Media3 notifies its listeners here; this stub only keeps the bytes.
        lastSampleBytes = bytes;
    }
}
