// Plain stand-in for Rhino 1.8's EmbeddedSlotMap add lambda: the new slot replaces the existing one.
package slots;

import org.htmlunit.corejs.javascript.Slot;
import org.htmlunit.corejs.javascript.SlotMapOwner;

public final class EmbeddedSlotMap {
    private EmbeddedSlotMap() {
    }

    public static Slot a(Slot newSlot, Object key, int index, Slot existing, CompoundOperationMap map, SlotMapOwner owner) {
        return newSlot;
    }
}
