package playback;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class PlaybackBinding {
    public PlaybackBinding player;
    public requests.RequestInfo listeners;
}
