/*
 * Throws an argument error in one call; the count is appended with no separator, so the message
 * carries any space or colon before it.
 */
package log;

/** Throw helper for a count that breaks an argument check. */
public final class Logger {
    private Logger() {
    }

    /** Throws IllegalArgumentException with the message followed by the count. */
    public static void failWithCount(int count, String message) {
        throw new IllegalArgumentException(message + count);
    }
}
