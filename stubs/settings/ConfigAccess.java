// Stand-in for the accessor of a holder's configuration snapshot, from a library not identified
// here.
package settings;

import config.ConfigSnapshot;

public final class ConfigAccess {
    private ConfigAccess() {
    }

    public static ConfigSnapshot snapshotOf(ConfigHolder holder) {
        return holder.snapshot;
    }
}
