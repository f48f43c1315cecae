package io.legado.app.ui.rss.subscription;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.legado.app.release.R;

import adapter.TextRowAdapter;
import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.RssSource;
import io.legado.app.ui.association.ImportRssSourceDialog;
import layoutbinding.RuleSubBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen of rule subscriptions: the stored RSS sources by name, and the import of more (JSON). */
public class RuleSubActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 5));
    public TextRowAdapter adapter;

    @Override
    public RuleSubBinding getViewBinding() {
        return (RuleSubBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new TextRowAdapter(this);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(adapter);
        getViewBinding().tvEmptyMsg.setText(R.string.no_rss_source);
        getSupportFragmentManager().setFragmentResultListener("rssImport", this, (key, result) -> upSources());
        upSources();
    }

    /** Lists the stored sources again; the empty message shows while there are none. */
    public void upSources() {
        List<Object> names = new ArrayList<>();
        for (RssSource source : AppDatabaseProvider.get().getRssSourceDao().getAll()) {
            names.add(source.sourceName);
        }
        adapter.setItems(names);
        getViewBinding().tvEmptyMsg.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rule_sub, menu);
        return super.onCompatCreateOptionsMenu(menu);
    }

    /** Import asks for the sources' JSON and shows what it would change. */
    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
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
}
