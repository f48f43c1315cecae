/*
 * Wraps a link given as the intent's data in a yes/no dialog on a translucent activity. Yes starts
 * a view intent in a new task, and every way of closing the dialog finishes the activity.
 */
package io.legado.app.ui.association;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.legado.app.release.R;

import app.binding.ActivityBindingFactory;
import app.ui.binding2.TranslucenceActivityBinding;
import app.util.FontDialogs;
import base.VMBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that asks before a link (its intent's data) is opened, and opens it on yes. */
public class OpenUrlConfirmActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 11));

    @Override
    public TranslucenceActivityBinding getViewBinding() {
        return (TranslucenceActivityBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.open_url_confirm, String.valueOf(uri)))
                .setPositiveButton(R.string.ok, (d, w) -> {
                    try {
                        // NEW_TASK lets the target open in its own task apart from this
                        // translucent one.
                        startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException e) {
                        // With no app able to view the link, the toast shows the system's message
                        // instead of the app crashing.
                        FontDialogs.showToast(this, e.getLocalizedMessage(), android.widget.Toast.LENGTH_SHORT);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener(d -> finish())
                .show();
    }
}
