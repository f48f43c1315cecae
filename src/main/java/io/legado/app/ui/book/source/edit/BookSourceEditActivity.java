/*
 * Hosts SourceEditFragment as the whole screen, built from the "sourceUrl" extra, which may be
 * null when the extra is absent.
 */
package io.legado.app.ui.book.source.edit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.sourceedit.SourceEditFragment;

/** The book-source editor, opened on the source that extra "sourceUrl" names. */
public class BookSourceEditActivity extends AppCompatActivity {
    public String sourceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceUrl = getIntent().getStringExtra("sourceUrl");
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second editor.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, SourceEditFragment.newInstance(sourceUrl)).commitNow();
        }
    }
}
