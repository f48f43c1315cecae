/*
 * Gives dialog fragments a layout constructor and helpers for formatted strings and for dismissal.
 */
package base;

import androidx.fragment.app.DialogFragment;

/** The base of the app's dialog fragments: the layout given shows as the dialog's content. */
public abstract class BaseDialogFragment extends DialogFragment {

    protected BaseDialogFragment() {
    }

    /**
     * Fragment inflates layoutId as this dialog's view.
     */
    protected BaseDialogFragment(int layoutId, boolean adaptFullScreen) {
        super(layoutId);
    }

    /** The string resource formatted with the arguments. */
    public final String formatString(Object[] args, int resId) {
        return getString(resId, args);
    }

    /**
     * With allowStateLoss the dismissal also works after the state has been saved, at the cost of
     * being lost on restore.
     */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
