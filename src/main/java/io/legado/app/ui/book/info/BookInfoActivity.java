/*
 * Shows one book read from the database by the URL in the "bookUrl" extra, with its chapters in a
 * RecyclerView whose inline adapter reads the chapters field. refreshBook is the single loading
 * path: onCreate calls it, and it refills book and chapters before notifying the adapter. The edit
 * launcher counts loads in loadToken and posts a reload after a successful save. readBook and the
 * static readIntent choose the player or reader by the book's type and the chapter to start at.
 */
package io.legado.app.ui.book.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.List;

import app.book.BookSessionHolder;
import app.dispatch2.CallbackDispatcher;
import app.dispatch3.DispatchRunnable;
import app.ui.source.SourceAdapter;
import app.ui.binding2.ListBinding;
import app.ui.binding2.OneLineTextItemBinding;
import database.AppDatabaseProvider;
import image.ImageLoader;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.ui.book.audio.AudioPlayActivity;
import io.legado.app.ui.book.info.edit.BookInfoEditActivity;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.video.VideoPlayerActivity;

/**
 * The book detail screen: shows the book named by the "bookUrl" extra (name, author, intro, chapters);
 * pulling down or a save in the editor reloads it, "read" opens the reader, the menu's "edit" the book info editor.
 */
public class BookInfoActivity extends AppCompatActivity {
    public static final int FLAGS = 0;
    public ListBinding binding;
    public Book book;
    public final List<BookChapter> chapters = new ArrayList<>();
    /**
     * Raised once per successful edit, so each posted reload carries a number higher than any
     * before it.
     */
    public int loadToken;
    /** The book info editor; a save there shows the book again (the latest load only). */
    public final ActivityResultLauncher<Intent> editBook = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            // The pre-increment happens before the runnable is built, so it gets the new value;
            // post runs it on the main thread after the current work finishes.
            binding.getRoot().post(new DispatchRunnable(++loadToken, this, 5));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.titleBar);
        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(binding, 1, this));
        binding.tvRead.setOnClickListener(view -> readBook());
        binding.rvChapters.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChapters.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
                // one-line row.
                return new RecyclerView.ViewHolder(OneLineTextItemBinding.inflate(getLayoutInflater(), parent).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.text_view)).setText(chapters.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return chapters.size();
            }
        });
        refreshBook();
    }

    /** Reads the book again from the database and shows it. */
    public void refreshBookInfo() {
        refreshBook();
    }

    public void refreshBook() {
        book = AppDatabaseProvider.get().bookDao().getBook(getIntent().getStringExtra("bookUrl"));
        // Cleared even when no book is found, so a missing book leaves an empty list and blank
        // fields rather than the previous ones.
        chapters.clear();
        if (book != null) {
            chapters.addAll(AppDatabaseProvider.get().getBookChapterDao().getChapterList(book.getBookUrl()));
        }
        setTitle(book == null ? "" : book.getName());
        binding.tvName.setText(book == null ? "" : book.getName());
        binding.tvAuthor.setText(book == null ? "" : book.getAuthor());
        binding.tvIntro.setText(book == null ? "" : book.getIntro());
        // With no book the loader is given a null cover URL.
        ImageLoader.INSTANCE.load(this, book == null ? null : book.getCoverUrl()).into(binding.ivCover);
        binding.rvChapters.getAdapter().notifyDataSetChanged();
    }

    /** Opens the book where it is read, at the chapter being read in this book, else where it was last read. */
    public void readBook() {
        if (book == null) {
            return;
        }
        Book current = BookSessionHolder.currentBook;
        // The live session's chapter wins only when it is on this same book, compared by URL; e.g.
        // a session at chapter 7 of this book with a stored index of 5 opens chapter 7, while a
        // session on another book falls back to 5.
        int index = current != null && current.getBookUrl().equals(book.getBookUrl()) ? BookSessionHolder.durChapterIndex : book.durChapterIndex;
        startActivity(readIntent(this, book, index));
    }

    /** Opens the book's chapter index where it is read: audio in the audio player, video in the video player, text and images in the reader. */
    public static Intent readIntent(Context context, Book book, int index) {
        // Type 1 opens the audio player and type 3 the video player; every other type, including
        // 2, opens the text reader.
        Class<?> screen = book.type == 1 ? AudioPlayActivity.class : book.type == 3 ? VideoPlayerActivity.class : ReadBookActivity.class;
        return new Intent(context, screen).putExtra("bookUrl", book.getBookUrl()).putExtra("index", index);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.book_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both actions need a loaded book; without one the item falls through to the default
        // handling.
        if (item.getItemId() == R.id.menu_edit && book != null) {
            editBook.launch(new Intent(this, BookInfoEditActivity.class).putExtra("bookUrl", book.getBookUrl()));
            return true;
        } else if (item.getItemId() == R.id.menu_change_source && book != null) {
            SourceAdapter.newInstance(book.getName(), book.getAuthor()).show(getSupportFragmentManager(), "changeSource");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
