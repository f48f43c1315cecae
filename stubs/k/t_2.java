package k;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * appcompat's end-of-fade listener for the action-mode view: hides the view, dismisses its popup
 * and drops the animator.
 */
public final class t_2 extends ViewPropertyAnimatorListenerAdapter {
    private final app.action.MultiTypeHolder holder;

    public t_2(app.action.MultiTypeHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Appcompat also kills the mode and requests insets; not here.
        c0_2 delegate = (c0_2) holder.second;
        delegate.p3.setVisibility(View.GONE);
        if (delegate.q3 != null) {
            delegate.q3.dismiss();
        }
        delegate.s3.setListener(null);
        delegate.s3 = null;
    }
}
