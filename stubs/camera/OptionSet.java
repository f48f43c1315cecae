package camera;

import java.util.Set;
import java.util.TreeMap;

/** Stand-in for CameraX's OptionsBundle (camera-core, not served here): option values by key. */
public class OptionSet {
    public final TreeMap<OptionKey, Object> options = new TreeMap<>();

    /**
     * An absent key gives null, unlike CameraX's IllegalArgumentException.
     */
    public Object retrieveOption(OptionKey key) {
        return options.get(key);
    }

    public Set<OptionKey> listOptions() {
        return options.keySet();
    }
}
