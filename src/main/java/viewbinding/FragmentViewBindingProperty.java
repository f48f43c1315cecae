/*
 * A delegated-property getter that binds on the first read and caches the binding. The cache lasts
 * until the fragment's view lifecycle reaches onDestroy. The next read after that binds the new
 * view again.
 */
package viewbinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding, as a delegated property: the binder binds requireView() on the
 * first read, and the binding is dropped when the fragment's view is destroyed.
 */
public final class FragmentViewBindingProperty {
    private final Function1 binder;
    private Object binding;

    public FragmentViewBindingProperty(Function1 binder) {
        this.binder = binder;
    }

    public Object getValue(Fragment thisRef, KProperty property) {
        if (binding == null) {
            binding = binder.invoke(thisRef);
            // The observer is attached to the view lifecycle that is current at the first read, so
            // getValue may only be called while the view exists; getViewLifecycleOwner throws
            // otherwise.
            thisRef.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    binding = null;
                }
            });
        }
        return binding;
    }
}
