// Plain stand-in for a CameraX group of items.
package group;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    public final List items = new ArrayList();
}
