package io.legado.app.ui.book.source.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import layoutbinding.BookSourceDebugBinding;

/** The book source debug screen: a loading mark while a debug run goes on. */
public class BookSourceDebugActivity extends AppCompatActivity {
    public BookSourceDebugBinding binding;
    public boolean isDebugging;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BookSourceDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
