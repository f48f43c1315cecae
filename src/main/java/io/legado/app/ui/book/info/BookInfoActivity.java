package io.legado.app.ui.book.info;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.legado.app.release.R;

import app.dispatch2.CallbackDispatcher;
import app.ui.source.SourceAdapter;
import app.ui.binding2.ListBinding;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;

/** The book detail screen: shows the book named by the "bookUrl" extra; pulling down reloads it. */
public class BookInfoActivity extends AppCompatActivity {
    public static final int FLAGS = 0;
    public ListBinding binding;
    public Book book;
    public int loadToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(binding, 1, this));
        refreshBook();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_change_source, Menu.NONE, R.string.change_origin);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_change_source && book != null) {
            SourceAdapter.newInstance(book.getName(), book.getAuthor()).show(getSupportFragmentManager(), "changeSource");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Reads the book again from the database and shows it. */
    public void refreshBookInfo() {
        refreshBook();
    }

    public void refreshBook() {
        book = AppDatabaseProvider.get().bookDao().getBook(getIntent().getStringExtra("bookUrl"));
        setTitle(book == null ? "" : book.getBookUrl());
    }
}
