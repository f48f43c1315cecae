// Stand-in for the holder of a configuration snapshot, from a library not identified here.
package settings;

import config.ConfigSnapshot;

public final class ConfigHolder {
    final ConfigSnapshot snapshot;

    public ConfigHolder(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
