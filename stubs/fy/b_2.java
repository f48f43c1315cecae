// Kotlin's exhaustive-when failure: c() throws NoWhenBranchMatchedException.
package fy;

import kotlin.NoWhenBranchMatchedException;

public final class b_2 {
    private b_2() {
    }

    public static void c() {
        throw new NoWhenBranchMatchedException();
    }
}
