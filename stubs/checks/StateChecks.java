package checks;

/** Guava-style state check: throws IllegalStateException when the condition fails. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void require(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }

    public static void verify(Object message, boolean condition) {
        if (!condition) throw new IllegalStateException(message == null ? null : String.valueOf(message));
    }
}
