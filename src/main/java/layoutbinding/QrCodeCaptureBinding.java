/*
 * Holds just the root LinearLayout, supplied by the caller, and returns it from getRoot; no child
 * view has a field here.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the QR code scanning screen (activity_qrcode_capture). */
public final class QrCodeCaptureBinding implements ViewBinding {
    public final LinearLayout rootView;

    public QrCodeCaptureBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
