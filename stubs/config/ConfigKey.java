// Stand-in for a key of a configuration snapshot, from a library not identified here.
package config;

public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
