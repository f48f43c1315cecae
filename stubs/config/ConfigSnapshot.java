// Stand-in for a configuration snapshot, from a library not identified here: its values by key.
package config;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigSnapshot {
    private final Map<ConfigKey, Object> values = new LinkedHashMap<>();

    public Map<ConfigKey, Object> values() {
        return values;
    }
}
