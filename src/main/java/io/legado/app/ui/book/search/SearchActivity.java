/*
 * A search screen built in code from a scope label, a search field and a result list. Submitting a
 * query stores the key, refreshes the list from the database and asks the view model to search.
 * Each change of the view model's searchBooks refreshes the list again. The list always holds the
 * database rows for the key, narrowed to the passed source URL when there is one.
 */
package io.legado.app.ui.book.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.SearchItemBinding;
import app.ui.source.CacheSettingsViewModel;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.SearchBook;

/** The search screen; with extra "sourceUrl" it searches that source alone and shows it as its scope. */
public class SearchActivity extends AppCompatActivity {
    /**
     * Null when the intent has no "sourceUrl"; results from every origin are then listed.
     */
    public String sourceUrl;
    /**
     * The adapter's backing list. show() refills it in place, so the adapter never needs a new
     * list.
     */
    public final List<SearchBook> results = new ArrayList<>();
    public RecyclerView list;
    /**
     * The last submitted key, null until the first submit. show() reads it on every refresh.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceUrl = getIntent().getStringExtra("sourceUrl");
        TextView scope = new TextView(this);
        scope.setText(sourceUrl == null ? "" : sourceUrl);
        SearchView searchView = new SearchView(this);
        searchView.setId(R.id.search_view);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the default handling, so only a submit starts a
                // search.
                return false;
            }
        });
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The binding is kept as the row's tag so each bind reuses its views without
                // looking them up again.
                SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
                };
                holder.itemView.setTag(binding);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                SearchItemBinding binding = (SearchItemBinding) holder.itemView.getTag();
                SearchBook book = results.get(position);
                binding.tvName.setText(book.name);
                binding.tvAuthor.setText(book.author);
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(scope);
        page.addView(searchView);
        // Zero height with weight 1 makes the list take the space left below the label and the
        // field.
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(page);
        // Each new value only triggers a reload from the database; the value itself is not read.
        getViewModel().searchBooks.observe(this, books -> show());
    }

    /** Searches the scope's source (each enabled source without one) for the key, as the change-source search does; what it finds is stored and listed. */
    public void search(String key) {
        // The key is stored before show() so the list is refiltered for the new key at once,
        // before any search result arrives.
        this.key = key;
        show();
        // sourceUrl is passed along as it stands, null when no scope was given.
        getViewModel().searchBook(key, "", sourceUrl);
    }

    public CacheSettingsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so building
        // a new provider each time keeps the view model's state.
        return new ViewModelProvider(this).get(CacheSettingsViewModel.class);
    }

    /** Lists the found books whose name or author holds the key, from the scope's source only when it has one. */
    private void show() {
        // The list is rebuilt from the database on each call and filtered by origin. With
        // sourceUrl "A" and found books from origins A and B, only A's books are kept.
        results.clear();
        for (SearchBook book : AppDatabaseProvider.get().getSearchBookDao().search(key)) {
            if (sourceUrl == null || sourceUrl.equals(book.origin)) {
                results.add(book);
            }
        }
        // A full refresh, since the whole list is replaced.
        list.getAdapter().notifyDataSetChanged();
    }
}
