// Stand-in for transport-runtime's WorkInitializer (not served here): its event store and scheduler.
package app.action;

public class WorkInitializer {
    public final Object store;
    public final Object scheduler;

    public WorkInitializer(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
