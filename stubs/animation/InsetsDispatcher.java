// Stand-in for androidx.core 1.16's SystemBarStateMonitor state (core 1.12 is used here).
package animation;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

public class InsetsDispatcher {
    public final ArrayList callbacks = new ArrayList();
    public Insets lastInsets = Insets.NONE;
    public Insets lastStableInsets = Insets.NONE;
}
