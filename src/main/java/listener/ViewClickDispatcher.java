/*
 * Dispatches clicks by a kind code fixed at construction; kind 13 starts RuleSubActivity, and any
 * other kind makes the click do nothing.
 */
package listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.legado.app.ui.rss.subscription.RuleSubActivity;

/** Click handler of a fragment's views; kind 13 opens the rule subscriptions. */
public class ViewClickDispatcher implements View.OnClickListener {
    private final Fragment fragment;
    private final int kind;

    public ViewClickDispatcher(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 13) {
            // requireContext throws when the fragment is no longer attached, so such a click fails
            // instead of launching.
            fragment.startActivity(new Intent(fragment.requireContext(), RuleSubActivity.class));
        }
    }
}
