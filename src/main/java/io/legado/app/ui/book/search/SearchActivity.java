package io.legado.app.ui.book.search;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The search screen; with extra "sourceUrl" it searches that source alone and shows it as its scope. */
public class SearchActivity extends AppCompatActivity {
    public String sourceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceUrl = getIntent().getStringExtra("sourceUrl");
        TextView scope = new TextView(this);
        scope.setText(sourceUrl == null ? "" : sourceUrl);
        setContentView(scope);
    }
}
