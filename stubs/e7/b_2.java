// savedstate's Recreator as the registry's owner attaches it (kind 0), handed on to the library's own.
package e7;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

public final class b_2 implements LifecycleEventObserver {
    private final Recreator recreator;
    public final int kind;

    public b_2(SavedStateRegistryOwner owner, int kind) {
        this.recreator = new Recreator(owner);
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        recreator.onStateChanged(source, event);
    }
}
