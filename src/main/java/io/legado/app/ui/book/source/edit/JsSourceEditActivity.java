package io.legado.app.ui.book.source.edit;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.JsSourceEditBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that edits a book source's JavaScript. */
public class JsSourceEditActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 0));

    @Override
    public JsSourceEditBinding getViewBinding() {
        return (JsSourceEditBinding) bindingDelegate.getValue();
    }
}
