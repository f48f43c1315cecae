package io.legado.app.ui.book.toc;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.book.BookSessionHolder;
import app.dispatch.DispatchingSupplier;
import app.dispatch3.DispatchRunnable;
import catalog.CatalogDialog;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookChapter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The table of contents of a book (extra "bookUrl"): its chapters in a CatalogDialog, the current
 * one jumped to; a tapped chapter is jumped to and handed back as the result's "index".
 */
public class TocActivity extends AppCompatActivity {
    public static int STATIC_FLAGS;
    public final Lazy highlightStyleHost = LazyKt.lazy(new DispatchingSupplier(this, 9));
    public final CatalogDialog catalog = new CatalogDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> titles = new ArrayList<>();
        for (BookChapter chapter : AppDatabaseProvider.get().getBookChapterDao().getChapterList(getIntent().getStringExtra("bookUrl"))) {
            titles.add(chapter.getTitle());
        }
        catalog.setChapters(titles);
        catalog.getListAdapter().onChapterClick = index -> {
            new DispatchRunnable(catalog, index, 1).run();
            setResult(RESULT_OK, new Intent().putExtra("index", index));
            finish();
        };
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, catalog).commitNow();
        getWindow().getDecorView().post(new DispatchRunnable(catalog, BookSessionHolder.durChapterIndex, 1));
    }
}
