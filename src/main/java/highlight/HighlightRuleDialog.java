package highlight;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutine.BackgroundCoroutine;
import io.legado.app.data.entities.HighlightRule;
import kotlinx.coroutines.BuildersKt;

/**
 * The highlight-rule editor dialog, opened with its arguments pattern, isRegex, scope and style,
 * or with the id of a saved rule, which it loads. A plain stand-in: the editor itself is not in
 * this project; the rule shown is carried in the arguments.
 */
public class HighlightRuleDialog extends DialogFragment {
    public HighlightRule highlightRule;
    public boolean ruleLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("id")) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundCoroutine.HighlightLoadCoroutine(this, args.getLong("id")));
        }
    }

    public void bindRule(HighlightRule rule) {
        Bundle args = requireArguments();
        args.putString("pattern", rule.pattern);
        args.putBoolean("isRegex", rule.isRegex);
        args.putString("scope", rule.scope);
        args.putString("style", rule.style);
    }

    public void dismissDialog(boolean allowStateLoss, boolean unused) {
        if (allowStateLoss) dismissAllowingStateLoss();
        else dismiss();
    }
}
