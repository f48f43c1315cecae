package e7;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * androidx.savedstate's Recreator.SavedStateProvider (internal there): the class names to create
 * again after recreation, saved under "classes_to_restore".
 */
public final class a_2 implements SavedStateRegistry.SavedStateProvider {
    public final LinkedHashSet<String> b = new LinkedHashSet<>();

    /**
     * The registry is ignored here, while savedstate's provider registers itself with the registry
     * when it is created.
     */
    public a_2(Object registry) {
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(b));
        return bundle;
    }
}
