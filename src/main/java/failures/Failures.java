/*
 * Every method always throws. Each method has its own fixed exception type, and only the IO and
 * end-of-stream failures are checked exceptions, declared in their throws clauses.
 */
package failures;

import java.io.EOFException;
import java.io.IOException;

/**
 * The throw helpers that the code calls in place of a throw statement.
 */
public final class Failures {
    private Failures() {
    }

    public static void failArithmetic(String message) {
        throw new ArithmeticException(message);
    }

    /**
     * Syntax failures surface as IllegalArgumentException.
     */
    public static void failSyntax(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIo(String message) throws IOException {
        throw new IOException(message);
    }

    public static void failEndOfStream() throws EOFException {
        throw new EOFException();
    }

    public static void illegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
