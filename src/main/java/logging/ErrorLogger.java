/*
 * The call always throws and never returns, keeping the parse failure as the cause so its stack
 * trace stays attached.
 */
package logging;

/** Throw helper for an argument that failed to parse. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Throws IllegalArgumentException with the message and its cause. */
    public static void error(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }
}
