package io.legado.app.ui.book.source.edit;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The book-source editor, opened on the source that extra "sourceUrl" names. */
public class BookSourceEditActivity extends AppCompatActivity {
    public String sourceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceUrl = getIntent().getStringExtra("sourceUrl");
        TextView url = new TextView(this);
        url.setText(sourceUrl == null ? "" : sourceUrl);
        setContentView(url);
    }
}
