// Stand-in for firebase-perf's application process state (not served here).
package perf;

public enum TraceMode {
    FOREGROUND_BACKGROUND
}
