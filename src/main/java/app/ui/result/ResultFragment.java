/*
 * Inflates the refresh-recycler layout, keeps its binding in a public field and gives the
 * pull-to-refresh callback to a CallbackDispatcher built with this fragment and that binding.
 * loading starts false and is never changed inside this class; isLoading reports it.
 */
package app.ui.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.legado.app.release.R;

import app.dispatch2.CallbackDispatcher;
import app.ui.binding2.RecyclerRefreshBinding;
import kotlin.reflect.KProperty;

/** A result list with pull-to-refresh: the spinner stops on a pull unless a load is running. */
public class ResultFragment extends Fragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    public boolean loading;
    public RecyclerRefreshBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would add it twice.
        binding = RecyclerRefreshBinding.bind(inflater.inflate(R.layout.view_refresh_recycler, container, false));
        // The listener is set before the root is returned, so the layout can never be pulled
        // without a listener.
        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 0, binding));
        return binding.getRoot();
    }

    public boolean isLoading() {
        return loading;
    }
}
