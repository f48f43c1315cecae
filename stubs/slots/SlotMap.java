// Stand-in for Rhino 1.8's slot-map compute API, which the htmlunit-core-js used here predates.
package slots;

import org.htmlunit.corejs.javascript.Slot;
import org.htmlunit.corejs.javascript.SlotMapOwner;

public interface SlotMap {
    interface SlotComputer {
        Slot compute(Object key, int index, Slot slot, CompoundOperationMap map, SlotMapOwner owner);
    }
}
