/*
 * Static helpers that only throw. Each raises the exception type in its name, with the given
 * message or none, so callers can fail with one call; none returns normally. The private
 * constructor keeps the class from being instantiated.
 */
package app.dispatch4;

/**
 * Throw helpers for failed argument and state checks.
 */
public final class EmptyLog {
    private EmptyLog() {
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static void emptyInput(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void badArgument() {
        throw new IllegalArgumentException();
    }

    public static void unreachable() {
        throw new AssertionError();
    }

    /**
     * "Check failed." is the same message Kotlin's check gives when called without one.
     */
    public static void checkStateFailed() {
        throw new IllegalStateException("Check failed.");
    }
}
