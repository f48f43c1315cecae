/*
 * Always reports no quirk, since the list is never filled and c returns null for every class,
 * while CameraX's DeviceQuirks loads the quirks found for the running device.
 */
package a0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's DeviceQuirks (camera-camera2, not served here): the quirks of this
 * device, of which there are none here.
 */
public final class d_2 {
    public static final d_2 a = new d_2();

    private final List<Object> quirks = new ArrayList<>();

    /** The loaded quirk of the given class, or null. */
    public Object c(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) return quirk;
        }
        return null;
    }
}
