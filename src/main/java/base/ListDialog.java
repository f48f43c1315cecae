/*
 * Shows its adapter in a vertical RecyclerView that fills the dialog; subclasses pick the adapter
 * through the kind they pass up.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchingSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A dialog that shows a list; its adapter is made on first use by DispatchingSupplier of the given kind. */
public abstract class ListDialog extends BaseDialogFragment {
    public final Lazy adapter;

    protected ListDialog(int kind) {
        // Lazy, so the supplier first runs when onCreateView reads the value.
        adapter = LazyKt.lazy(new DispatchingSupplier(this, kind));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The supplied value must be a RecyclerView.Adapter, or this cast throws.
        list.setAdapter((RecyclerView.Adapter) adapter.getValue());
        return list;
    }
}
