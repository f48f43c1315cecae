// Stand-in for play-services-measurement's lazy flag group (not served here): getting it makes
// the group's flags ready.
package hc;

import java.util.function.Supplier;

public final class c3_2 {
    public static final Supplier<d3_2> d = () -> d3_2.a;

    private c3_2() {
    }
}
