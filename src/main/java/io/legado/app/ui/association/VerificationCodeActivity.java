package io.legado.app.ui.association;

import app.binding.ActivityBindingFactory;
import app.ui.binding2.TranslucenceActivityBinding;
import base.VMBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that asks for a verification code. */
public class VerificationCodeActivity extends VMBaseActivity {
    public static int REQUEST_CODE;
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 12));

    @Override
    public TranslucenceActivityBinding getViewBinding() {
        return (TranslucenceActivityBinding) bindingDelegate.getValue();
    }
}
