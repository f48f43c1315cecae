// Stand-in for androidx.core 1.16's SystemBarStateMonitor callback (core 1.12 is used here): it
// hands the new insets to each of its listeners.
package animation;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public class InsetsCallback {
    public final ArrayList<BiConsumer<Insets, Insets>> listeners = new ArrayList<>();

    public void onInsetsChanged(Insets insets, Insets stableInsets) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).accept(insets, stableInsets);
        }
    }
}
