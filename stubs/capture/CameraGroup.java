// Plain stand-in for CameraX's group of camera ids with its characteristics.
package capture;

import java.util.List;

public class CameraGroup {
    public final List ids;
    public final Object characteristics;

    public CameraGroup(List ids, Object characteristics) {
        this.ids = ids;
        this.characteristics = characteristics;
    }
}
