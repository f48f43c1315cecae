// Plain stand-in for a library value type not identified here.
package perf;

public class StartupMetrics {
}
