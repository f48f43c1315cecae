// Stand-in for transport-runtime's client-metrics reset job (not served here): it holds its event store.
package reporting;

public class ClientMetricsJob {
    public final Object eventStore;

    public ClientMetricsJob(Object eventStore) {
        this.eventStore = eventStore;
    }
}
