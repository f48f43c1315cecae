/*
 * Fills a form from one saved automatic-task rule, or from a new rule with a random id, and writes
 * it back into the saved list on save. The script field can be handed to the code editor, and its
 * returned text replaces the field. Saving reloads the list, drops the entry with the same id and
 * appends the rule, so a rule is never stored twice.
 */
package io.legado.app.ui.autoTask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.legado.app.release.R;

import java.util.List;
import java.util.UUID;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import gson.GsonExtensions;
import io.legado.app.help.CacheManager;
import io.legado.app.ui.code.CodeEditActivity;
import layoutbinding.AutoTaskEditBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The screen that edits an automatic task: the rule with the extra "id" (a new rule without it),
 * saved into the rules under "autoTaskRules"; its script can be edited in the code editor.
 */
public class AutoTaskEditActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 15));
    /**
     * This is set in initView before save can run, so it is never null while the menu is usable.
     */
    public AutoTaskActivity.Rule rule;
    /**
     * AndroidX requires result launchers to be registered before the activity starts, which is why
     * this is a field initializer and not in a click handler.
     */
    private final ActivityResultLauncher<Intent> codeEditor = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled edit or a missing result leaves the script field unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            getViewBinding().etScript.setText(result.getData().getStringExtra("text"));
        }
    });

    @Override
    public AutoTaskEditBinding getViewBinding() {
        return (AutoTaskEditBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");
        for (AutoTaskActivity.Rule saved : AutoTaskActivity.loadRules()) {
            // A missing "id" extra matches nothing, so the screen starts a new rule.
            if (saved.id != null && saved.id.equals(id)) {
                rule = saved;
            }
        }
        if (rule == null) {
            rule = new AutoTaskActivity.Rule();
            // A random UUID keeps the new rule from replacing any saved rule when it is stored.
            rule.id = UUID.randomUUID().toString();
        }
        AutoTaskEditBinding binding = getViewBinding();
        binding.cbEnable.setChecked(rule.enable);
        binding.cbCookieJar.setChecked(rule.cookieJar);
        binding.etName.setText(rule.name);
        binding.etComment.setText(rule.comment);
        binding.etCron.setText(rule.cron);
        binding.etConcurrentRate.setText(rule.concurrentRate);
        binding.etHeader.setText(rule.header);
        binding.etJsLib.setText(rule.jsLib);
        binding.etLoginUrl.setText(rule.loginUrl);
        binding.etLoginUi.setText(rule.loginUi);
        binding.etLoginCheckJs.setText(rule.loginCheckJs);
        binding.etScript.setText(rule.script);
    }

    /**
     * An empty field gives "", so saving turns fields that were null into empty strings.
     */
    private static String text(EditText field) {
        return field.getText().toString();
    }

    /** Puts the fields into the rule and stores it in place of its saved version. */
    public void save() {
        AutoTaskEditBinding binding = getViewBinding();
        rule.enable = binding.cbEnable.isChecked();
        rule.cookieJar = binding.cbCookieJar.isChecked();
        rule.name = text(binding.etName);
        rule.comment = text(binding.etComment);
        rule.cron = text(binding.etCron);
        rule.concurrentRate = text(binding.etConcurrentRate);
        rule.header = text(binding.etHeader);
        rule.jsLib = text(binding.etJsLib);
        rule.loginUrl = text(binding.etLoginUrl);
        rule.loginUi = text(binding.etLoginUi);
        rule.loginCheckJs = text(binding.etLoginCheckJs);
        rule.script = text(binding.etScript);
        // The list is reloaded at save time rather than reusing the one from initView, so changes
        // made elsewhere meanwhile are kept.
        List<AutoTaskActivity.Rule> rules = AutoTaskActivity.loadRules();
        // Removing by id before adding makes save an update for an existing rule and an insert for
        // a new one; an edited rule moves to the end of the list.
        rules.removeIf(saved -> rule.id.equals(saved.id));
        rules.add(rule);
        // The key is "autoTaskRules", the name the list screen's rules are saved under.
        CacheManager.INSTANCE.put("autoTaskRules", GsonExtensions.getGson().toJson(rules));
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        // The menu items are built in code with fixed ids, which onCompatOptionsItemSelected
        // compares against.
        menu.add(Menu.NONE, R.id.menu_code_edit, Menu.NONE, R.string.code_editor);
        menu.add(Menu.NONE, R.id.menu_save, Menu.NONE, R.string.save);
        return super.onCompatCreateOptionsMenu(menu);
    }

    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            save();
            // Finishing only after save means the list screen's onResume reloads a list that
            // already holds the change.
            finish();
            return true;
        }
        if (item.getItemId() == R.id.menu_code_edit) {
            String script = text(getViewBinding().etScript);
            // The cursor position is the script's length, so the editor opens with the cursor at
            // the end.
            codeEditor.launch(new Intent(this, CodeEditActivity.class).putExtra("text", script).putExtra("cursorPosition", script.length()));
            return true;
        }
        return super.onCompatOptionsItemSelected(item);
    }
}
