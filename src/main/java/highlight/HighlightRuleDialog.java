/*
 * Keeps the rule's fields in the fragment's arguments and shows them in four plain views built in
 * code. When an "id" argument is present, a load starts in the lifecycle scope. bindRule writes a
 * rule into the arguments and, once the views exist, into them too, so it works before or after
 * onCreateView. Save copies the views into highlightRule, or into a new rule, and inserts it.
 */
package highlight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.legado.app.release.R;

import app.coroutine.BackgroundCoroutine;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.HighlightRule;
import kotlinx.coroutines.BuildersKt;

/**
 * The highlight-rule editor dialog, opened with its arguments pattern, isRegex, scope and style,
 * or with the id of a saved rule, which it loads: save stores the rule as edited.
 */
public class HighlightRuleDialog extends DialogFragment {
    /**
     * When set, save writes into this rule instead of a new one, so fields the dialog does not
     * show carry over.
     */
    public HighlightRule highlightRule;
    public boolean ruleLoaded;
    public EditText patternEdit;
    public CheckBox regexCheck;
    public EditText scopeEdit;
    public EditText styleEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("id")) {
            // lifecycleScope cancels the load if the fragment is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundCoroutine.HighlightLoadCoroutine(this, args.getLong("id")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        patternEdit = new EditText(requireContext());
        regexCheck = new CheckBox(requireContext());
        scopeEdit = new EditText(requireContext());
        styleEdit = new EditText(requireContext());
        patternEdit.setHint(R.string.pattern);
        regexCheck.setText(R.string.use_regex);
        scopeEdit.setHint(R.string.scope);
        styleEdit.setHint(R.string.highlight_style);
        // Fills the fields from the arguments right after they are made; requireArguments throws
        // if the dialog has none, so it must be opened with a bundle.
        showArguments();
        Button save = new Button(requireContext());
        save.setText(R.string.save);
        save.setOnClickListener(v -> save());
        layout.addView(patternEdit);
        layout.addView(regexCheck);
        layout.addView(scopeEdit);
        layout.addView(styleEdit);
        layout.addView(save);
        return layout;
    }

    private void showArguments() {
        Bundle args = requireArguments();
        // Missing keys give an empty field and an unchecked box.
        patternEdit.setText(args.getString("pattern"));
        regexCheck.setChecked(args.getBoolean("isRegex"));
        scopeEdit.setText(args.getString("scope"));
        styleEdit.setText(args.getString("style"));
    }

    public void bindRule(HighlightRule rule) {
        Bundle args = requireArguments();
        args.putString("pattern", rule.pattern);
        args.putBoolean("isRegex", rule.isRegex);
        args.putString("scope", rule.scope);
        args.putString("style", rule.style);
        // Before onCreateView the views are null; the stored arguments are then shown when the
        // views are made.
        if (patternEdit != null) {
            showArguments();
        }
    }

    public void dismissDialog(boolean allowStateLoss, boolean unused) {
        // dismissAllowingStateLoss does not throw after the host's state is saved, where dismiss
        // would.
        if (allowStateLoss) dismissAllowingStateLoss();
        else dismiss();
    }

    private void save() {
        HighlightRule rule = highlightRule != null ? highlightRule : new HighlightRule();
        rule.pattern = patternEdit.getText().toString();
        rule.isRegex = regexCheck.isChecked();
        rule.scope = scopeEdit.getText().toString();
        rule.style = styleEdit.getText().toString();
        // The insert runs on the click's thread, and the dialog then closes.
        AppDatabaseProvider.get().highlightRuleDao().insert(rule);
        dismiss();
    }
}
