package analytics;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class PlaybackEventCollector {
    public PlaybackEventTime currentEventTime() {
        return new PlaybackEventTime();
    }

    /**
     * Does nothing here, unlike media3's collector, which hands the event to its listeners.
     */
    public void sendEvent(PlaybackEventTime time, int id, Object event) {
    }
}
