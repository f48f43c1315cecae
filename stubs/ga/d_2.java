package ga;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CameraX's Quirks (camera-core, which the registries here don't serve): the device
 * quirks that a camera has.
 */
public final class d_2 {
    private final List<Object> quirks;

    public d_2(Object... quirks) {
        this.quirks = Arrays.asList(quirks);
    }

    /** Whether a quirk of the given class is present. */
    public boolean a(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }

    /** The first quirk of the given class, or null. */
    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
