// Reads and writes Material's private NavigationBarView listeners and AppBarLayout insets, which
// app.bridge.TaggedDelegate's bottom-bar and app-bar roles use: it hands on to Material's own fields.
package material;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class MaterialFields {
    private MaterialFields() {
    }

    public static NavigationBarView.OnItemSelectedListener selectedListener(NavigationBarView view) {
        return (NavigationBarView.OnItemSelectedListener) get(NavigationBarView.class, "selectedListener", view);
    }

    public static NavigationBarView.OnItemReselectedListener reselectedListener(NavigationBarView view) {
        return (NavigationBarView.OnItemReselectedListener) get(NavigationBarView.class, "reselectedListener", view);
    }

    public static WindowInsetsCompat lastInsets(AppBarLayout appBar) {
        return (WindowInsetsCompat) get(AppBarLayout.class, "lastInsets", appBar);
    }

    public static void setLastInsets(AppBarLayout appBar, WindowInsetsCompat insets) {
        try {
            Field field = AppBarLayout.class.getDeclaredField("lastInsets");
            field.setAccessible(true);
            field.set(appBar, insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int topInset(AppBarLayout appBar) {
        try {
            Method method = AppBarLayout.class.getDeclaredMethod("getTopInset");
            method.setAccessible(true);
            return (Integer) method.invoke(appBar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Class<?> owner, String name, Object instance) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
