package app.dispatch4;

/**
 * Throw helpers for failed argument checks.
 */
public final class EmptyLog {
    private EmptyLog() {
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
