package bf;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** media3's video EventDispatcher size-change lambda: tells the listener of holder.second. */
public final class i_2 implements Runnable {
    private final app.action.MultiTypeHolder holder;
    private final VideoSize size;

    /**
     * kind is ignored; run only reports the size change.
     */
    public i_2(app.action.MultiTypeHolder holder, int kind, VideoSize size) {
        this.holder = holder;
        this.size = size;
    }

    @Override
    public void run() {
        ((VideoRendererEventListener) holder.second).onVideoSizeChanged(size);
    }
}
