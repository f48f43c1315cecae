package io.legado.app.ui.autoTask;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.AutoTaskBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen of automatic tasks. */
public class AutoTaskActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 13));

    @Override
    public AutoTaskBinding getViewBinding() {
        return (AutoTaskBinding) bindingDelegate.getValue();
    }
}
