package events;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class EventLambda {
    public EventLambda(analytics.PlaybackEventTime time, int value, int kind) {
    }
}
