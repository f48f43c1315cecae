package f7;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of androidx.savedstate's SavedStateRegistryImpl (savedstate 1.3; its fields are
 * private): a lock, the providers by key, the restored bundle and the restored / saving flags.
 */
public final class b_2 {
    public final Object c = new Object();
    public final Map<String, SavedStateRegistry.SavedStateProvider> d = new LinkedHashMap<>();
    public Bundle f;
    public boolean g;
    public boolean h = true;
}
