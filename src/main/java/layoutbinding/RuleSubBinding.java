/*
 * Holds the subscription screen's root LinearLayout, a RecyclerView and a TextView, all supplied
 * by the caller and final afterwards; getRoot returns the root. No inflation or view lookup
 * happens here.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the rule subscription screen (activity_rule_sub). */
public final class RuleSubBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvEmptyMsg;

    public RuleSubBinding(LinearLayout rootView, RecyclerView recyclerView, TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
