package app.action;

import android.content.Context;
import android.view.ActionMode;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * appcompat's SupportActionModeWrapper.CallbackWrapper (its fields are package-private there):
 * the framework callback, its context, the wrapped modes and the wrapped menus.
 */
public final class c3_2 {
    public final Object a;
    public final Object b;
    public final ArrayList<SupportActionModeWrapper> c = new ArrayList<>();
    private final ArrayList<androidx.appcompat.view.ActionMode> modes = new ArrayList<>();
    public final Object d = new SimpleArrayMap<>();

    public c3_2(Context context, ActionMode.Callback callback) {
        this.b = context;
        this.a = callback;
    }

    /** The framework wrapper of a support action mode, made once per mode. */
    public ActionMode d(androidx.appcompat.view.ActionMode mode) {
        int index = modes.indexOf(mode);
        if (index >= 0) return c.get(index);
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) b, mode);
        modes.add(mode);
        c.add(wrapper);
        return wrapper;
    }
}
