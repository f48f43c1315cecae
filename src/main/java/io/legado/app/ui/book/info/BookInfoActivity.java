package io.legado.app.ui.book.info;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.CallbackDispatcher;
import app.ui.binding2.ListBinding;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.ui.book.audio.AudioPlayActivity;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.video.VideoPlayerActivity;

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

    /** Reads the book again from the database and shows it. */
    public void refreshBookInfo() {
        refreshBook();
    }

    public void refreshBook() {
        book = AppDatabaseProvider.get().bookDao().getBook(getIntent().getStringExtra("bookUrl"));
        setTitle(book == null ? "" : book.getBookUrl());
    }

    /** Opens the book where it is read: audio in the audio player, video in the video player, text and images in the reader. */
    public void readBook() {
        Class<?> screen = book.type == 1 ? AudioPlayActivity.class : book.type == 3 ? VideoPlayerActivity.class : ReadBookActivity.class;
        startActivity(new Intent(this, screen).putExtra("bookUrl", book.getBookUrl()));
    }
}
