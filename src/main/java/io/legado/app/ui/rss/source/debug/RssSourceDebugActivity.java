package io.legado.app.ui.rss.source.debug;

import androidx.lifecycle.ViewModelLazy;

import app.rss.debug.RssSourceDebugBindingFactory;
import app.ui.binding2.SerialExecutor;
import base.VMBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

/** The screen that debugs an RSS source. */
public class RssSourceDebugActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RssSourceDebugBindingFactory(this, 0));
    public final Lazy viewModelDelegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(RssSourceDebugViewModel.class),
            new RssSourceDebugBindingFactory(this, 2), new RssSourceDebugBindingFactory(this, 1), new RssSourceDebugBindingFactory(this, 3));

    @Override
    public SerialExecutor getViewBinding() {
        return (SerialExecutor) bindingDelegate.getValue();
    }

    public SerialExecutor getBinding() {
        return getViewBinding();
    }

    public RssSourceDebugViewModel getViewModel() {
        return (RssSourceDebugViewModel) viewModelDelegate.getValue();
    }
}
