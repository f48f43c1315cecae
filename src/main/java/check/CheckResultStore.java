/*
 * A singleton whose static maps are changed only inside its synchronized methods, all under the
 * instance lock. Each write carries a check id and lands only when that id equals the one passed
 * to the latest start.
 */
package check;

import java.util.HashMap;

/** The results and messages of the current check run, by source URL; a stale run's writes are dropped. */
public final class CheckResultStore {
    public static final CheckResultStore INSTANCE = new CheckResultStore();
    /**
     * Null until the first start, so every write before the first run is dropped.
     */
    public static Long currentCheckId;
    public static final HashMap<String, String> messages = new HashMap<>();
    public static final HashMap<String, CheckOutcome> results = new HashMap<>();

    private CheckResultStore() {
    }

    /** Begins a run: earlier messages and results go. */
    public synchronized void start(long checkId) {
        currentCheckId = checkId;
        messages.clear();
        results.clear();
    }

    public synchronized void setMessage(String url, String message, long checkId) {
        // The Long is unboxed and compared by value: after start(7), a write tagged 6 is ignored.
        if (currentCheckId != null && currentCheckId == checkId) {
            messages.put(url, message);
        }
    }

    public synchronized void putResult(long checkId, String url, CheckOutcome outcome) {
        if (currentCheckId != null && currentCheckId == checkId) {
            results.put(url, outcome);
        }
    }
}
