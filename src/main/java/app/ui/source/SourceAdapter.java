package app.ui.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseDialogFragment;
import database.AppDatabaseProvider;

/** The change-source dialog: the book (arguments "name", "author") as each source offers it. */
public class SourceAdapter extends BaseDialogFragment {
    public SourceHolder adapter;

    public static SourceAdapter newInstance(String name, String author) {
        SourceAdapter dialog = new SourceAdapter();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("author", author);
        dialog.setArguments(args);
        return dialog;
    }

    public CacheSettingsViewModel getViewModel() {
        return new ViewModelProvider(this).get(CacheSettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SourceHolder(this);
        adapter.items.addAll(AppDatabaseProvider.get().getSearchBookDao()
                .getChangeSourceSearch(requireArguments().getString("name"), requireArguments().getString("author")));
        list.setAdapter(adapter);
        return list;
    }
}
