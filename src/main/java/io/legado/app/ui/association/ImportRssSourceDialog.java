/*
 * Builds a dialog whose list is filled from RSS sources parsed out of its "json" argument. A
 * background thread compares them with the stored sources and then hands the matches to the
 * adapter on the main thread. OK inserts whatever the adapter reports as selected and signals the
 * parent with the "rssImport" result.
 */
package io.legado.app.ui.association;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.legado.app.release.R;

import app.dispatch7.TaskRunnable;
import database.AppDatabaseProvider;
import gson.GsonExtensions;
import io.legado.app.data.entities.RssSource;
import sourcelist.SourceAdapter;
import ui.CacheTaskHolder;

import java.util.Collections;
import java.util.List;

/**
 * Imports RSS sources given as JSON (argument "json": one source or a list): each is compared with
 * the stored one in the background, the list shows which are new or newer, and OK stores the
 * checked ones (fragment result "rssImport").
 */
public class ImportRssSourceDialog extends DialogFragment {
    /**
     * The adapter is created in onCreateDialog and is shared by the background comparison, the
     * list and the OK button.
     */
    public SourceAdapter adapter;

    public static ImportRssSourceDialog newInstance(String json) {
        ImportRssSourceDialog dialog = new ImportRssSourceDialog();
        Bundle args = new Bundle();
        args.putString("json", json);
        // The JSON travels in the arguments, so a dialog recreated by the fragment manager parses
        // it again.
        dialog.setArguments(args);
        return dialog;
    }

    /** The sources in the JSON text. */
    public static List<RssSource> parse(String json) {
        // A JSON array gives a list, and any other element is read as one source. Malformed text
        // throws from the Gson parser to the caller.
        JsonElement element = JsonParser.parseString(json);
        if (element.isJsonArray()) {
            return GsonExtensions.getGson().fromJson(element, new TypeToken<List<RssSource>>() {}.getType());
        }
        // The single-source result is an immutable one-element list.
        return Collections.singletonList(GsonExtensions.getGson().fromJson(element, RssSource.class));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        adapter = new SourceAdapter(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Parsing runs on the main thread before the dialog exists, so a parse failure stops the
        // dialog from being created.
        List<RssSource> sources = parse(requireArguments().getString("json"));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The comparison runs to completion on this thread before the matches are posted, so
            // showMatches always sees its finished result.
            new TaskRunnable(adapter, 3, new CacheTaskHolder(sources)).run();
            // The adapter is touched only from the main looper, as RecyclerView requires.
            main.post(() -> adapter.showMatches(sources));
        }).start();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.import_str)
                .setView(list)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    AppDatabaseProvider.get().getRssSourceDao().insert(adapter.getSelectedSources());
                    // The result bundle is empty, because the key alone tells the parent that
                    // sources were stored.
                    getParentFragmentManager().setFragmentResult("rssImport", new Bundle());
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
