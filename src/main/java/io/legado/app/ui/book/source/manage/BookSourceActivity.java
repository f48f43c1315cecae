/*
 * Shows SourceListFragment as the whole content, adding it only on a fresh start.
 */
package io.legado.app.ui.book.source.manage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import sources.SourceListFragment;

/** The book-source manager: hosts the source list. */
public class BookSourceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity gets its fragment back from the fragment manager, so adding it here
        // again would show the list twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SourceListFragment()).commitNow();
        }
    }
}
