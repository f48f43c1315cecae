// Stand-in for transport-runtime's SynchronizationGuard.CriticalSection (not served here).
package sync;

public interface CriticalSection {
    Object execute();
}
