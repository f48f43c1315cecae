/*
 * Builds its view in code: a toolbar holding a SearchView above a text view of results. Query text
 * goes to SearchController through a TaggedDelegate, and searchOnChange is turned on before that
 * listener is attached. The controller's results LiveData writes the found book names into the
 * text view, one per line. The Binding keeps the toolbar so it can be reached after onCreateView.
 */
package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.bridge.TaggedDelegate;
import app.dispatch.DispatchingSupplier;
import app.search.SearchController;
import io.legado.app.data.entities.Book;

import com.legado.app.release.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A page with a search box in its toolbar; typing searches the shelf and lists the books found. */
public class SearchFragment extends Fragment {
    /**
     * The supplier runs on the first getValue, not when the fragment is constructed.
     */
    public final Lazy searchView = LazyKt.lazy(new DispatchingSupplier(this, 26));
    public final SearchController controller = new SearchController();
    private Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Toolbar toolbar = new Toolbar(inflater.getContext());
        SearchView search = new SearchView(inflater.getContext());
        // A fixed id lets the view be found by id and lets the framework save its state.
        search.setId(R.id.search_view);
        toolbar.addView(search);
        binding = new Binding(toolbar);
        controller.searchOnChange = true;
        search.setOnQueryTextListener(new TaggedDelegate(controller, 0));
        TextView results = new TextView(inflater.getContext());
        // The fragment is the lifecycle owner here, so updates arrive only while it is at least
        // started.
        controller.results.observe(this, books -> {
            StringBuilder names = new StringBuilder();
            for (Book book : books) {
                // A newline goes before every name except the first, so books A and B give "A\nB".
                names.append(names.length() == 0 ? "" : "\n").append(book.getName());
            }
            results.setText(names);
        });
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(toolbar);
        page.addView(results);
        return page;
    }

    /**
     * Null until onCreateView has run.
     */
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
