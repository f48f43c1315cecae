package playback;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class IndexEvent {
    public IndexEvent(int index) {
    }
}
