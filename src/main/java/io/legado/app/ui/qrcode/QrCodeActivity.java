/*
 * Provides the QR scanning screen's view binding, built once on first use under a lock by
 * ActivityBindingFactory and cast to QrCodeCaptureBinding by getViewBinding.
 */
package io.legado.app.ui.qrcode;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.QrCodeCaptureBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that scans a QR code. */
public class QrCodeActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 16));

    @Override
    public QrCodeCaptureBinding getViewBinding() {
        return (QrCodeCaptureBinding) bindingDelegate.getValue();
    }
}
