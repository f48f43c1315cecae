package analytics;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class PlaybackEventTime {
}
