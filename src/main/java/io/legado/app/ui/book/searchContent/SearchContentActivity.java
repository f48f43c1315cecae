package io.legado.app.ui.book.searchContent;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.callbacks.CallbackDispatcher;
import io.legado.app.data.entities.Book;
import kotlin.Triple;
import search.SearchResultAdapter;

/**
 * Search inside a book: its chapters, those already cached marked, follow the chapters saved meanwhile;
 * the results found so far, with their count.
 */
public class SearchContentActivity extends AppCompatActivity {
    public static final String SAVE_CONTENT = "saveContent";
    public static int SEARCH_FLAG;
    public final SearchContentViewModel viewModel = new SearchContentViewModel();
    public final SearchContentAdapter adapter = new SearchContentAdapter(viewModel);
    private final SearchResultAdapter resultAdapter = new SearchResultAdapter();
    private Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String bookUrl = getIntent().getStringExtra("bookUrl");
        if (bookUrl != null) {
            viewModel.book = new Book(bookUrl);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        binding = new Binding(new TextView(this), new RecyclerView(this));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(resultAdapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.countView);
        root.addView(binding.list);
        root.addView(recyclerView);
        setContentView(root);
        CallbackDispatcher onChapterSaved = new CallbackDispatcher(this, 13);
        LiveEventBus.get(SAVE_CONTENT, Triple.class).observe(this, onChapterSaved::invoke);
    }

    public Binding binding() {
        return binding;
    }

    public SearchContentViewModel viewModel() {
        return viewModel;
    }

    public SearchResultAdapter adapter() {
        return resultAdapter;
    }

    public static final class Binding {
        public final TextView countView;
        public final RecyclerView list;

        Binding(TextView countView, RecyclerView list) {
            this.countView = countView;
            this.list = list;
        }
    }
}
