/*
 * A fragment whose view is a plain RecyclerView driven by one DiscoveryAdapter that lives as long
 * as the fragment. Each resume reloads the explore sources from the database, collapses any
 * expanded row and rebinds the whole list. Binding only wraps the list so callers can reach it
 * through getBinding.
 */
package app.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.AppDatabaseProvider;

/**
 * The main screen's discovery page: the stored sources with explore entries, one of which may be
 * expanded.
 */
public class DiscoveryFragment extends Fragment {
    /**
     * Created with the fragment, so a recreated view reuses the same adapter and its sources.
     */
    private final DiscoveryAdapter adapter = new DiscoveryAdapter();
    private Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // Null until onCreateView has run.
        binding = new Binding(list);
        return list;
    }

    /** Lists the stored sources that have explore entries, none expanded. */
    @Override
    public void onResume() {
        super.onResume();
        adapter.sources.clear();
        adapter.sources.addAll(AppDatabaseProvider.get().bookSourceDao().getExplore());
        // Reset because positions point into the old list; a kept index could expand a different
        // source after the reload.
        adapter.expandedPosition = -1;
        // The whole list was replaced, so every row is rebound.
        adapter.notifyDataSetChanged();
    }

    public DiscoveryAdapter getAdapter() {
        return adapter;
    }

    public Binding getBinding() {
        return binding;
    }

    public static final class Binding {
        public final RecyclerView list;

        Binding(RecyclerView list) {
            this.list = list;
        }
    }
}
