package lifecycle;

import observe.ObserverCallback;

/** Plain stand-in for MediatorLiveData's source entry: a source and its observer. */
public final class ObserverEntry {
    public final LiveSource source;
    public final ObserverCallback observer;

    public ObserverEntry(LiveSource source, ObserverCallback observer) {
        this.source = source;
        this.observer = observer;
    }
}
