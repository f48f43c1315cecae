/*
 * Shows the about screen as a hosted fragment inside a titled activity.
 */
package io.legado.app.ui.about;

import android.os.Bundle;

import com.legado.app.release.R;

import app.binding.ActivityBindingFactory;
import app.ui.binding2.TitleBinding;
import base.VMBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import screens.HostFragment;

/** The about screen: the app's summary and, below it, the update check. */
public class AboutActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 9));

    @Override
    public TitleBinding getViewBinding() {
        return (TitleBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The fragment manager restores the fragment after a recreation, so it is added only on a
        // fresh start to avoid stacking a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new HostFragment()).commit();
        }
    }
}
