/*
 * Shows the book sources in a plain vertical RecyclerView built in code. The view model is scoped
 * to this fragment, and its sources LiveData feeds the adapter. load() starts once each time the
 * view is created. The adapter gets the fragment itself, and through the three pass-through
 * methods it can reach the host context, the activity and startActivity.
 */
package sources;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The book-source list: each source's row opens its menu. */
public class SourceListFragment extends Fragment {
    /**
     * The lambda runs on the first getValue(), so the ViewModelProvider lookup happens only once
     * the fragment is in use; the provider returns the same instance across configuration changes.
     */
    public final Lazy<SourceListViewModel> viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(SourceListViewModel.class));
    public SourceListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new SourceListAdapter(this);
        list.setAdapter(adapter);
        SourceListViewModel viewModel = viewModelLazy.getValue();
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, and
        // a recreated view registers again with its new adapter.
        viewModel.sources.observe(getViewLifecycleOwner(), adapter::setItems);
        viewModel.load();
        return list;
    }

    public Context requireHostContext() {
        return requireContext();
    }

    public Activity requireHostActivity() {
        return requireActivity();
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }
}
