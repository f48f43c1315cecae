package control;

import java.util.concurrent.atomic.AtomicReference;

/** Plain stand-in: an unidentified library's tracker; resolve pairs the holder with the config. */
public final class SelectionTracker {
    public final AtomicReference<Object> state = new AtomicReference<>();
    public final Object config;

    public SelectionTracker(Object config) {
        this.config = config;
    }

    public Object resolve(Object holder, Object config, int flags) {
        return new Object[]{holder, config};
    }
}
