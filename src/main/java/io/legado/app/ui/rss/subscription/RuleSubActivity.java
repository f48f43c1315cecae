/*
 * Shows every stored RSS source as a checkbox row and keeps the list in step with the database.
 * The list is read again at start and whenever a fragment result arrives under "rssImport". The
 * import item takes pasted JSON in a dialog and hands the text to ImportRssSourceDialog; the debug
 * item opens RssSourceDebugActivity. Toggling a row changes the source in memory and sends the
 * change on through DispatchRunnable.
 */
package io.legado.app.ui.rss.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.legado.app.release.R;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.binding.ActivityBindingFactory;
import app.dispatch3.DispatchRunnable;
import app.ui.binding2.CheckBoxItemBinding;
import base.VMBaseActivity;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.RssSource;
import io.legado.app.ui.association.ImportRssSourceDialog;
import io.legado.app.ui.rss.source.debug.RssSourceDebugActivity;
import layoutbinding.RuleSubBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The screen of rule subscriptions: the stored RSS sources by name, each checked while it is on (a tap
 * turns it on or off), and the import of more (JSON).
 */
public class RuleSubActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 5));
    public SourceAdapter adapter;

    @Override
    public RuleSubBinding getViewBinding() {
        return (RuleSubBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter must exist before upSources, which fills it.
        adapter = new SourceAdapter();
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(adapter);
        getViewBinding().tvEmptyMsg.setText(R.string.no_rss_source);
        // Bound to this activity's lifecycle; the result's bundle is ignored and the whole list is
        // read again.
        getSupportFragmentManager().setFragmentResultListener("rssImport", this, (key, result) -> upSources());
        upSources();
    }

    /** Lists the stored sources again; the empty message shows while there are none. */
    public void upSources() {
        // Reads all sources on the main thread each time; with none, the list is cleared and the
        // empty message shows.
        List<RssSource> sources = AppDatabaseProvider.get().getRssSourceDao().getAll();
        adapter.setItems(sources);
        getViewBinding().tvEmptyMsg.setVisibility(sources.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rule_sub, menu);
        return super.onCompatCreateOptionsMenu(menu);
    }

    /** Import asks for the sources' JSON and shows what it would change; debug opens the source debug. */
    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_debug_source) {
            startActivity(new Intent(this, RssSourceDebugActivity.class));
            return true;
        }
        // Items other than debug and import go to the base class.
        if (item.getItemId() != R.id.menu_import) {
            return super.onCompatOptionsItemSelected(item);
        }
        EditText input = new EditText(this);
        input.setId(R.id.import_input);
        input.setHint(R.string.import_rss_hint);
        new AlertDialog.Builder(this).setTitle(R.string.import_str).setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        ImportRssSourceDialog.newInstance(input.getText().toString()).show(getSupportFragmentManager(), "importRss"))
                .setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }

    /** The sources' rows; a check change is stored through the RSS channel write (DispatchRunnable 6). */
    public class SourceAdapter extends RecyclerAdapter<RssSource, CheckBoxItemBinding> {
        SourceAdapter() {
            super(RuleSubActivity.this);
        }

        @Override
        public CheckBoxItemBinding getViewBinding(ViewGroup parent) {
            return CheckBoxItemBinding.inflate(inflater, parent);
        }

        @Override
        public void convert(ItemViewHolder holder, CheckBoxItemBinding binding, RssSource item, List<Object> payloads) {
            // The old listener is removed first, so setting a recycled row's state does not write
            // that value to the previous source.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setText(item.sourceName);
            binding.checkBox.setChecked(item.enabled);
            binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
                // Kept on the item so that rebinding the row shows the new state without a reload.
                item.enabled = checked;
                // The write gets the source's url and 1 for on or 0 for off.
                new DispatchRunnable(item.sourceUrl, checked ? 1 : 0, 6).run();
            });
        }
    }
}
