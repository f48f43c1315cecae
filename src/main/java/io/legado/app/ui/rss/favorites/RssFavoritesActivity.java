package io.legado.app.ui.rss.favorites;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.RssFavoritesBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen of favorite RSS articles, one tab a group. */
public class RssFavoritesActivity extends VMBaseActivity {
    public static int STATIC_FLAGS;
    public final Lazy adapter = LazyKt.lazy(new app.dispatch.DispatchingSupplier(this, 10));
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 1));

    @Override
    public RssFavoritesBinding getViewBinding() {
        return (RssFavoritesBinding) bindingDelegate.getValue();
    }
}
