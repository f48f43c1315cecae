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

import com.legado.app.release.R;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.HighlightRule;

/**
 * The highlight-rule editor dialog, opened with its arguments pattern, isRegex, scope and style:
 * save stores the rule as edited.
 */
public class HighlightRuleDialog extends DialogFragment {
    public EditText patternEdit;
    public CheckBox regexCheck;
    public EditText scopeEdit;
    public EditText styleEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        patternEdit = new EditText(requireContext());
        patternEdit.setText(args.getString("pattern"));
        regexCheck = new CheckBox(requireContext());
        regexCheck.setChecked(args.getBoolean("isRegex"));
        scopeEdit = new EditText(requireContext());
        scopeEdit.setText(args.getString("scope"));
        styleEdit = new EditText(requireContext());
        styleEdit.setText(args.getString("style"));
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

    private void save() {
        HighlightRule rule = new HighlightRule();
        rule.pattern = patternEdit.getText().toString();
        rule.isRegex = regexCheck.isChecked();
        rule.scope = scopeEdit.getText().toString();
        rule.style = styleEdit.getText().toString();
        AppDatabaseProvider.get().getHighlightRuleDao().insert(rule);
        dismiss();
    }
}
