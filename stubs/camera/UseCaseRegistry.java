// Plain stand-in for CameraX's use-case registry: the attached use cases and their keys.
package camera;

import android.util.ArrayMap;

import java.util.HashSet;

public class UseCaseRegistry {
    public final Object useCases = new HashSet<>();
    public final Object keys = new ArrayMap<>();
}
