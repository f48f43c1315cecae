package io.legado.app.ui.book.searchContent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.callbacks.CallbackDispatcher;
import io.legado.app.data.entities.Book;
import kotlin.Triple;

/** Search inside a book: its chapters, those already cached marked, follow the chapters saved meanwhile. */
public class SearchContentActivity extends AppCompatActivity {
    public static final String SAVE_CONTENT = "saveContent";
    public final SearchContentViewModel viewModel = new SearchContentViewModel();
    public final SearchContentAdapter adapter = new SearchContentAdapter(viewModel);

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
        setContentView(recyclerView);
        CallbackDispatcher onChapterSaved = new CallbackDispatcher(this, 13);
        LiveEventBus.get(SAVE_CONTENT, Triple.class).observe(this, onChapterSaved::invoke);
    }
}
