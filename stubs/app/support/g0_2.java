// Stand-in for play-services-measurement's list of registered flags (not served here); reading
// it starts the flag registry.
package app.support;

import java.util.ArrayList;
import java.util.List;

public final class g0_2 {
    public static final List a = new ArrayList<>();

    private g0_2() {
    }
}
