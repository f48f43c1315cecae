package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.dispatch.DispatchingSupplier;

import com.legado.app.release.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A page with a search box in its toolbar. */
public class SearchFragment extends Fragment {
    public final Lazy searchView = LazyKt.lazy(new DispatchingSupplier(this, 26));
    private Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Toolbar toolbar = new Toolbar(inflater.getContext());
        SearchView search = new SearchView(inflater.getContext());
        search.setId(R.id.search_view);
        toolbar.addView(search);
        binding = new Binding(toolbar);
        return toolbar;
    }

    public Binding getBinding() {
        return binding;
    }

    public static final class Binding {
        public final Toolbar toolbar;

        Binding(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
