// Stand-in for transport-runtime's TransportContext (not served here).
package transport;

public class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
