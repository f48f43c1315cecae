/*
 * Lists the automatic-task rules stored as JSON and lets the user run, edit or debug them.
 * loadRules is the shared reader that the edit and debug screens also use, and it gives each rule
 * an id. A tap evaluates the rule's script in a fresh JavaScript context and toasts the result.
 * The list reloads in onResume, so changes made in the editor show on return.
 */
package io.legado.app.ui.autoTask;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.legado.app.release.R;

import org.htmlunit.corejs.javascript.Context;
import org.htmlunit.corejs.javascript.RhinoException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.binding.ActivityBindingFactory;
import app.ui.binding2.OneLineTextItemBinding;
import app.util.lazy.ConstantProvider;
import base.VMBaseActivity;
import gson.GsonExtensions;
import layoutbinding.AutoTaskBinding;
import work.Worker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The screen of automatic tasks: the rules saved under "autoTaskRules" (ConstantProvider kind 5);
 * a tap runs a rule's script as a Worker, a long tap opens its editor or its debug screen, add
 * opens the editor on a new rule, delete all clears them (kind 6).
 */
public class AutoTaskActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 13));
    /**
     * The adapter is built in initView, so upRules must not run before it.
     */
    public RecyclerAdapter<Rule, OneLineTextItemBinding> adapter;

    /** An automatic task rule: its id, name and the script it runs, with the fields its editor shows. */
    public static class Rule {
        public String id;
        public String name;
        public String script;
        /**
         * New rules and rules whose JSON lacks this field start enabled.
         */
        public boolean enable = true;
        public boolean cookieJar;
        public String comment;
        public String cron;
        public String concurrentRate;
        public String header;
        public String jsLib;
        public String loginUrl;
        public String loginUi;
        public String loginCheckJs;
    }

    /** The saved rules (ConstantProvider kind 5). */
    public static List<Rule> loadRules() {
        // A null result means nothing is saved yet, and it gives an empty list.
        String json = (String) new ConstantProvider(5).invoke();
        // The array is copied into an ArrayList, because the list from Arrays.asList is fixed-size
        // and the editor removes from and adds to the returned list.
        List<Rule> rules = json == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(GsonExtensions.getGson().fromJson(json, Rule[].class)));
        for (Rule rule : rules) {
            // A rule saved without an id takes its name as the id, so the editor and debug screens
            // can find it; two such rules with one name share that id.
            if (rule.id == null) rule.id = rule.name;
        }
        return rules;
    }

    @Override
    public AutoTaskBinding getViewBinding() {
        return (AutoTaskBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new RecyclerAdapter<>(this) {
            @Override
            public OneLineTextItemBinding getViewBinding(ViewGroup parent) {
                return OneLineTextItemBinding.inflate(inflater, parent);
            }

            @Override
            public void convert(ItemViewHolder holder, OneLineTextItemBinding binding, Rule item, List<Object> payloads) {
                binding.textView.setText(item.name);
            }

            @Override
            public void registerListener(ItemViewHolder holder, OneLineTextItemBinding binding) {
                // The position is read at tap time rather than at bind time, so the rule matches
                // the row even after the list changes.
                binding.getRoot().setOnClickListener(v -> run(getItem(holder.getLayoutPosition())));
                binding.getRoot().setOnLongClickListener(v -> {
                    Rule rule = getItem(holder.getLayoutPosition());
                    new AlertDialog.Builder(AutoTaskActivity.this).setTitle(rule.name)
                            .setItems(new CharSequence[]{getString(R.string.edit), getString(R.string.auto_task_debug)}, (d, which) ->
                                    startActivity(new Intent(AutoTaskActivity.this, which == 0 ? AutoTaskEditActivity.class : AutoTaskDebugActivity.class)
                                            .putExtra("id", rule.id)))
                            .show();
                    // Returning true consumes the long press, so no tap (run) follows it.
                    return true;
                });
            }
        };
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(adapter);
        upRules();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here brings in rules added, edited or deleted on other screens after this one
        // was first built.
        upRules();
    }

    private void upRules() {
        List<Rule> rules = loadRules();
        adapter.setItems(rules);
        getViewBinding().tvEmpty.setVisibility(rules.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Runs the rule's script through ActivityBindingFactory's Worker and shows its result. */
    public void run(Rule rule) {
        // The one-element array lets the lambda pass its result out, since a local variable
        // captured by a lambda cannot be assigned.
        String[] result = new String[1];
        new ActivityBindingFactory(new Worker(() -> result[0] = evalScript(rule)), 8).invoke();
        // The toast reads result[0] as soon as invoke returns.
        Toast.makeText(this, rule.name + ": " + result[0], Toast.LENGTH_SHORT).show();
    }

    static String evalScript(Rule rule) {
        // Context.enter binds a context to the current thread, so each call must be matched by the
        // exit in finally, even when evaluation throws.
        Context cx = Context.enter();
        try {
            // Interpreted mode skips generating JVM bytecode, which Android cannot load.
            cx.setInterpretedMode(true);
            return Context.toString(cx.evaluateString(cx.initSafeStandardObjects(), rule.script, rule.name, 1, null));
        } catch (RhinoException e) {
            // Script errors come back as their message, so they show where a result would.
            return e.getMessage();
        } finally {
            Context.exit();
        }
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.auto_task, menu);
        return super.onCompatCreateOptionsMenu(menu);
    }

    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            // No "id" extra is passed, so the editor starts a new rule.
            startActivity(new Intent(this, AutoTaskEditActivity.class));
            return true;
        }
        if (item.getItemId() != R.id.menu_del_all) {
            return super.onCompatOptionsItemSelected(item);
        }
        // Deletion happens before the reload, so the list shows the emptied rules at once.
        new ConstantProvider(6).invoke();
        upRules();
        return true;
    }
}
