/*
 * Shows a single-column RecyclerView of HttpTtsAdapter rows. The engine list is read once, when
 * the view is built, through MultiTypeHolder's loadList on the app database. It is not read again
 * while the dialog stays open.
 */
package tts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.MultiTypeHolder;
import base.BaseDialogFragment;
import database.AppDatabaseProvider;

/** The dialog of online speech engines: lists the stored engines by name. */
public class HttpTtsDialog extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        HttpTtsAdapter adapter = new HttpTtsAdapter(this);
        recyclerView.setAdapter(adapter);
        // loadList returns its list directly, so the read runs on the calling thread before the
        // view is returned.
        adapter.setItems(new MultiTypeHolder(AppDatabaseProvider.get()).loadList());
        return recyclerView;
    }
}
