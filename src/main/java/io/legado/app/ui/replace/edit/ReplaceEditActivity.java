/*
 * Loads the rule named by the id extra or, failing that, builds a new one from the other extras,
 * then lays out its form in code. Saving copies every field back from the form, stores the rule
 * through the DAO and keeps the returned id on it. It then finishes with RESULT_OK; leaving any
 * other way keeps the activity's default RESULT_CANCELED.
 */
package io.legado.app.ui.replace.edit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.legado.app.release.R;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.ReplaceRule;

/**
 * The replace-rule editor, started by CommonHelper.newReplaceEditIntent with the extras id,
 * pattern, isRegex and scope: a stored rule (id) is edited, otherwise a new one from the extras.
 */
public class ReplaceEditActivity extends AppCompatActivity {
    public static int STATIC_FLAGS;
    public final kotlin.Lazy toolPopup = kotlin.LazyKt.lazy(new app.dispatch.DispatchingSupplier(this, 3));
    private Binding binding;
    public EditText patternEdit;
    public EditText replacementEdit;
    public CheckBox regexCheck;
    public EditText scopeEdit;
    private ReplaceRule rule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing id extra becomes -1; any lookup that returns null leads to a new rule.
        rule = AppDatabaseProvider.get().replaceRuleDao().findById(intent.getLongExtra("id", -1));
        if (rule == null) {
            rule = new ReplaceRule();
            // Absent string extras leave pattern and scope null; setText shows null as empty, so
            // saving then stores empty strings.
            rule.pattern = intent.getStringExtra("pattern");
            rule.isRegex = intent.getBooleanExtra("isRegex", false);
            rule.scope = intent.getStringExtra("scope");
        }
        LinearLayout layout = new LinearLayout(this);
        binding = new Binding(layout);
        layout.setOrientation(LinearLayout.VERTICAL);
        patternEdit = new EditText(this);
        // The form starts from the rule's values, including its replacement, which the extras
        // never set.
        patternEdit.setText(rule.pattern);
        patternEdit.setHint(R.string.pattern);
        replacementEdit = new EditText(this);
        replacementEdit.setText(rule.replacement);
        replacementEdit.setHint(R.string.replacement);
        regexCheck = new CheckBox(this);
        regexCheck.setText(R.string.use_regex);
        regexCheck.setChecked(rule.isRegex);
        scopeEdit = new EditText(this);
        scopeEdit.setText(rule.scope);
        scopeEdit.setHint(R.string.scope);
        Button save = new Button(this);
        save.setText(R.string.save);
        save.setOnClickListener(v -> save());
        layout.addView(patternEdit);
        layout.addView(replacementEdit);
        layout.addView(regexCheck);
        layout.addView(scopeEdit);
        layout.addView(save);
        setContentView(layout);
    }

    private void save() {
        // The form always wins: every field is overwritten, even ones left unchanged.
        rule.pattern = patternEdit.getText().toString();
        rule.replacement = replacementEdit.getText().toString();
        rule.isRegex = regexCheck.isChecked();
        rule.scope = scopeEdit.getText().toString();
        // Both the lookup in onCreate and this write run on the main thread.
        rule.id = AppDatabaseProvider.get().replaceRuleDao().insert(rule);
        setResult(RESULT_OK);
        finish();
    }

    public Binding getBinding() {
        return binding;
    }

    public static final class Binding {
        public final LinearLayout root;

        Binding(LinearLayout root) {
            this.root = root;
        }
    }
}
