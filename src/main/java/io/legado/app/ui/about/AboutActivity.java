package io.legado.app.ui.about;

import app.binding.ActivityBindingFactory;
import app.ui.binding2.TitleBinding;
import base.VMBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The about screen. */
public class AboutActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 9));

    @Override
    public TitleBinding getViewBinding() {
        return (TitleBinding) bindingDelegate.getValue();
    }
}
