/*
 * Wraps a fragment's existing root view in a ViewBinding whose getRoot always returns that view;
 * bind is the same call under a second name.
 */
package bindings;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of a fragment whose layout the factories don't look into: its root view.
 */
public final class BindingCreators {
    private BindingCreators() {
    }

    public static ViewBinding create(Fragment fragment) {
        // requireView throws while the fragment has no view, so this works only from onViewCreated
        // onward.
        View root = fragment.requireView();
        return () -> root;
    }

    public static ViewBinding bind(Fragment fragment) {
        return create(fragment);
    }
}
