package io.legado.app.ui.about;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.ReadRecordBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen of reading records. */
public class ReadRecordActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 10));

    @Override
    public ReadRecordBinding getViewBinding() {
        return (ReadRecordBinding) bindingDelegate.getValue();
    }
}
