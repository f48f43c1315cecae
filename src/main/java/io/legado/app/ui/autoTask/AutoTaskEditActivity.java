package io.legado.app.ui.autoTask;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.AutoTaskEditBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that edits an automatic task. */
public class AutoTaskEditActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 15));

    @Override
    public AutoTaskEditBinding getViewBinding() {
        return (AutoTaskEditBinding) bindingDelegate.getValue();
    }
}
