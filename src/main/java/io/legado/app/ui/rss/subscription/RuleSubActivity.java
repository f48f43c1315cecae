package io.legado.app.ui.rss.subscription;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.RuleSubBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen of rule subscriptions. */
public class RuleSubActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 5));

    @Override
    public RuleSubBinding getViewBinding() {
        return (RuleSubBinding) bindingDelegate.getValue();
    }
}
