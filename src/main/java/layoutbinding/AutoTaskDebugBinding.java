/*
 * Keeps final references to the debug screen's views, all supplied by the caller, and returns the
 * root LinearLayout from getRoot. The class inflates and checks nothing, so a null argument stays
 * null in its field.
 */
package layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the automatic task debug screen (activity_auto_task_debug). */
public final class AutoTaskDebugBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnRun;
    public final ProgressBar progress;
    public final ScrollView scrollView;
    public final TextView tvOutput;

    /**
     * Each parameter has a different view type, so swapping any two arguments fails to compile.
     */
    public AutoTaskDebugBinding(LinearLayout rootView, Button btnRun, ProgressBar progress, ScrollView scrollView, TextView tvOutput) {
        this.rootView = rootView;
        this.btnRun = btnRun;
        this.progress = progress;
        this.scrollView = scrollView;
        this.tvOutput = tvOutput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
