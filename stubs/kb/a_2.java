// Stand-in for DataTransport's SynchronizationGuard.CriticalSection (not served here).
package kb;

public interface a_2 {
    Object execute();
}
