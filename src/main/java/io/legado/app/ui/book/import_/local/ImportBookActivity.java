package io.legado.app.ui.book.import_.local;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.ImportBookBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that imports local book files. */
public class ImportBookActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 2));

    @Override
    public ImportBookBinding getViewBinding() {
        return (ImportBookBinding) bindingDelegate.getValue();
    }
}
