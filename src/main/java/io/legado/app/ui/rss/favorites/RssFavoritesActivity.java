/*
 * Fills the favorites pager from an adapter built lazily on first use, and binds the tab strip to
 * that pager.
 */
package io.legado.app.ui.rss.favorites;

import android.os.Bundle;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.RssFavoritesBinding;
import rssfavorite.FavoritesActivityAdapter;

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

    @Override
    public void initView(Bundle savedInstanceState) {
        getViewBinding().viewPager.setAdapter((FavoritesActivityAdapter) adapter.getValue());
        // setupWithViewPager reads the pager's adapter and its page titles, so the adapter must be
        // set first, as it is on the line above.
        getViewBinding().tabLayout.setupWithViewPager(getViewBinding().viewPager);
    }
}
