/*
 * Its whole content is an indeterminate ProgressBar, and back presses cannot close it, so the
 * caller must dismiss it when the work ends.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A small dialog with a spinning progress bar, shown while a task runs. */
public class WaitDialog extends Dialog {
    public WaitDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
