// Stand-in for play-services-measurement's flag factory (not served here): a flag is read from
// the values that the measurement service has set on this device (none here), else its default.
package hc;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class d3_2 {
    public static final d3_2 a = new d3_2();

    /** Flag values set by the measurement service, by name. */
    public final Map<String, Object> values = new HashMap<>();

    public Supplier<Long> e(int id, String name, long defaultValue) {
        return () -> (Long) values.getOrDefault(name, defaultValue);
    }

    public Supplier<Boolean> b(int id, String name, boolean defaultValue) {
        return () -> (Boolean) values.getOrDefault(name, defaultValue);
    }
}
