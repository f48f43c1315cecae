// Stand-in for play-services-measurement's group of one boolean flag (not served here).
package hc;

import java.util.function.Supplier;

public final class l4_2 {
    public static final l4_2 d = new l4_2();
    public static final Supplier<Boolean> a = d3_2.a.b(0, "measurement.boolean_flag", false);

    private l4_2() {
    }
}
