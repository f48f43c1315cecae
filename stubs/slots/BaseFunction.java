// Plain stand-in for Rhino 1.8's BaseFunction slot-compute lambda: the slot is kept as it is.
package slots;

import org.htmlunit.corejs.javascript.Slot;
import org.htmlunit.corejs.javascript.SlotMapOwner;

public class BaseFunction extends org.htmlunit.corejs.javascript.BaseFunction {
    public static Slot z(BaseFunction function, Object key, int index, Slot slot, CompoundOperationMap map, SlotMapOwner owner) {
        return slot;
    }
}
