/*
 * Builds its binding, view model, log adapter and search view lazily, and lists the log in a
 * RecyclerView. A submitted query is handed to startDebug. That method clears the log and asks the
 * view model to debug the query, passing a callback the view model runs before its work starts.
 */
package io.legado.app.ui.rss.source.debug;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.rss.debug.DebugLogAdapter;
import app.rss.debug.RssSourceDebugAction;
import app.rss.debug.RssSourceDebugBindingFactory;
import app.ui.binding2.RssSourceDebugBinding;
import base.VMBaseActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The screen that debugs an RSS source: a key typed in the title bar's search view is debugged,
 * and the debug's log shows below; the help shows until the first debug.
 */
public class RssSourceDebugActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RssSourceDebugBindingFactory(this, 0));
    /**
     * ViewModelLazy takes the view model's store, its factory and its creation extras from the
     * three producers, in that order, and creates the view model on first getValue.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(RssSourceDebugViewModel.class),
            new RssSourceDebugBindingFactory(this, 2), new RssSourceDebugBindingFactory(this, 1), new RssSourceDebugBindingFactory(this, 3));
    public final Lazy adapterDelegate = LazyKt.lazy(new RssSourceDebugAction(this, 0));
    public final Lazy searchViewDelegate = LazyKt.lazy(new RssSourceDebugAction(this, 1));
    public boolean debugStarted;

    @Override
    public RssSourceDebugBinding getViewBinding() {
        return (RssSourceDebugBinding) bindingDelegate.getValue();
    }

    public RssSourceDebugBinding getBinding() {
        return getViewBinding();
    }

    public RssSourceDebugViewModel getViewModel() {
        return (RssSourceDebugViewModel) viewModelDelegate.getValue();
    }

    public DebugLogAdapter getAdapter() {
        return (DebugLogAdapter) adapterDelegate.getValue();
    }

    public SearchView getSearchView() {
        return (SearchView) searchViewDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any debug can add lines.
        getBinding().recyclerView.setAdapter(getAdapter());
        new RssSourceDebugAction(this, 2).invoke();
        getSearchView().setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // SearchView.clearFocus also hides the keyboard. Returning true marks the submit
                // as handled, so SearchView starts no search of its own.
                getSearchView().clearFocus();
                startDebug(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // False keeps SearchView's default handling of typing.
                return false;
            }
        });
    }

    /** Hides the help, clears the log and debugs the key. */
    public void startDebug(String key) {
        getBinding().help.setVisibility(View.GONE);
        // A fresh empty list, so each debug starts with an empty log.
        getAdapter().setItems(new ArrayList<>());
        // The view model calls this action first, on this thread, before its background work
        // begins.
        getViewModel().startDebug(key, new RssSourceDebugAction(this, 3));
    }
}
