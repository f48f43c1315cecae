package k;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The action-mode state of appcompat's AppCompatDelegateImpl (package-private there): the
 * window, the sub-decor, the mode view and its popup, the show-popup runnable, the fade animator
 * and the current mode.
 */
public class c0_2 {
    public Window g3;
    public ActionMode o3;
    public View p3;
    public PopupWindow q3;
    public Runnable r3;
    public ViewPropertyAnimatorCompat s3;
    public View u3;
    public int backCallbackUpdates;

    /** Brings the back-press handling up to date after the mode ends. */
    public void H() {
        backCallbackUpdates++;
    }
}
