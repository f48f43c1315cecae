package io.legado.app.ui.autoTask;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.AutoTaskDebugBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that runs an automatic task and shows its output. */
public class AutoTaskDebugActivity extends VMBaseActivity {
    public static int REQUEST_ID;
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 14));

    @Override
    public AutoTaskDebugBinding getViewBinding() {
        return (AutoTaskDebugBinding) bindingDelegate.getValue();
    }

    public AutoTaskDebugBinding getBinding() {
        return getViewBinding();
    }

    /** Starts debugging the task with this id: its output starts afresh under the id. */
    public void startDebug(String id) {
        getBinding().tvOutput.setText(id);
        getBinding().progress.setVisibility(android.view.View.VISIBLE);
    }
}
