package io.legado.app.ui.config;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.ConfigBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The settings screen. */
public class ConfigActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 4));

    @Override
    public ConfigBinding getViewBinding() {
        return (ConfigBinding) bindingDelegate.getValue();
    }
}
