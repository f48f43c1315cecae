package io.legado.app.ui.book.searchContent;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import search.SearchResultAdapter;

/** Search in a book: the count of results and their list. */
public class SearchContentActivity extends AppCompatActivity {
    public static int SEARCH_FLAG;
    private final SearchResultAdapter adapter = new SearchResultAdapter();
    private Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding(new TextView(this), new RecyclerView(this));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        root.addView(binding.countView);
        root.addView(binding.list);
        setContentView(root);
    }

    public Binding binding() {
        return binding;
    }

    public SearchContentViewModel viewModel() {
        return new ViewModelProvider(this).get(SearchContentViewModel.class);
    }

    public SearchResultAdapter adapter() {
        return adapter;
    }

    public static final class Binding {
        public final TextView countView;
        public final RecyclerView list;

        Binding(TextView countView, RecyclerView list) {
            this.countView = countView;
            this.list = list;
        }
    }

    public static class SearchContentViewModel extends ViewModel {
        public int totalCount;
    }
}
