/*
 * Runs one automatic-task rule, found by the "id" extra, on demand and shows its output. The run
 * button hands the id to a TaskRunnable. startDebug writes the id, evaluates the rule's script on
 * a background thread and then updates the views back on the UI thread.
 */
package io.legado.app.ui.autoTask;

import android.os.Bundle;
import android.view.View;

import app.binding.ActivityBindingFactory;
import app.dispatch6.CodeDispatchTask;
import app.dispatch7.TaskRunnable;
import base.VMBaseActivity;
import layoutbinding.AutoTaskDebugBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that runs an automatic task (the rule with the extra "id") and shows its output. */
public class AutoTaskDebugActivity extends VMBaseActivity {
    public static int REQUEST_ID;
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 14));

    @Override
    public AutoTaskDebugBinding getViewBinding() {
        return (AutoTaskDebugBinding) bindingDelegate.getValue();
    }

    public AutoTaskDebugBinding getBinding() {
        return getViewBinding();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().progress.setVisibility(View.GONE);
        getBinding().btnRun.setText(com.legado.app.release.R.string.run);
        // The id is read from the intent on each tap, so every run targets the same rule.
        getBinding().btnRun.setOnClickListener(v -> new TaskRunnable(this, 8, getIntent().getStringExtra("id")).run());
    }

    /** Starts debugging the task with this id: its output starts afresh under the id, then shows the script's result. */
    public void startDebug(String id) {
        // Setting the text (not appending) clears the output of the previous run.
        getBinding().tvOutput.setText(id);
        getBinding().progress.setVisibility(View.VISIBLE);
        AutoTaskActivity.Rule rule = null;
        for (AutoTaskActivity.Rule saved : AutoTaskActivity.loadRules()) {
            // Every rule is scanned and the last match wins.
            if (saved.id.equals(id)) rule = saved;
        }
        // The copy exists because the thread's lambda may capture only an effectively final
        // variable.
        AutoTaskActivity.Rule found = rule;
        new Thread(() -> {
            // An id with no matching rule gives an empty output, not an error.
            String output = found == null ? "" : AutoTaskActivity.evalScript(found);
            // Views may only be changed on the UI thread, so the result is posted back to it.
            runOnUiThread(() -> {
                getBinding().tvOutput.append("\n" + output);
                getBinding().progress.setVisibility(View.GONE);
                new CodeDispatchTask(this, 26).run();
            });
        }).start();
    }
}
