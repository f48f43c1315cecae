/*
 * Shows the welcome layout and, 600 ms after onCreate, opens MainActivity and finishes itself. The
 * delay is posted to a Handler on the main looper, so startMainActivity runs on the UI thread.
 */
package io.legado.app.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import io.legado.app.ui.main.MainActivity;
import layoutbinding.WelcomeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The welcome screen: the app starts here and goes on to the main screen. */
public class WelcomeActivity extends VMBaseActivity {
    /** How long the welcome screen shows before the main screen opens. */
    public static final long SHOW_MILLIS = 600;

    /**
     * Builds the binding once, on the first getValue call and under a lock; every later
     * getViewBinding call returns that same instance.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 6));

    @Override
    public WelcomeBinding getViewBinding() {
        return (WelcomeBinding) bindingDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).postDelayed(this::startMainActivity, SHOW_MILLIS);
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen from the back stack, so pressing Back on the main screen
        // does not return here.
        finish();
    }
}
