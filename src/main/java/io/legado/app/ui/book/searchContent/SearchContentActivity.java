/*
 * Drives an in-book search that runs one chapter at a time. search resets the count and the result
 * list, then searchChapter loads a chapter's text and launches a RegexSearchCoroutine on the
 * activity's lifecycle scope. When the coroutine reports through showResult, the matches become
 * snippets and are counted, and the next chapter is launched. searchedChapter and searchedText
 * carry the chapter from launch to report, and the RegexHost getters and setters give the
 * coroutine searchId, the results and the result index.
 */
package io.legado.app.ui.book.searchContent;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackDispatcher;
import app.dispatch5.RegexHost;
import app.dispatch5.RegexSearchCoroutine;
import app.dispatch7.TaskRunnable;
import app.search.SearchResult;
import app.util.lazy.ChapterLoader;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import search.SearchResultAdapter;

/**
 * Search inside a book: its chapters, those already cached marked, follow the chapters saved meanwhile;
 * the search field's pattern is looked for in each chapter's text in turn, and the results found so
 * far are listed with their count. A tapped result hands its chapter back as the result's "index".
 */
public class SearchContentActivity extends AppCompatActivity implements RegexHost {
    /**
     * The event bus channel name observed in onCreate for saved chapters.
     */
    public static final String SAVE_CONTENT = "saveContent";
    public static int SEARCH_FLAG;
    /**
     * Shared with the chapter adapter, which reads its chapters and cached names when binding
     * rows.
     */
    public final SearchContentViewModel viewModel = new SearchContentViewModel();
    public final SearchContentAdapter adapter = new SearchContentAdapter(viewModel);
    /**
     * Holds the match snippets; tapping one returns its chapter to the caller.
     */
    private final SearchResultAdapter resultAdapter = new SearchResultAdapter();
    private Binding binding;
    private SearchBar searchBar;
    /**
     * Raised by each new search; the current value goes to every coroutine launched and is
     * returned by getSearchId.
     */
    private long searchId;
    /**
     * Replaced through setSearchResults and read by showResult for the chapter just searched.
     */
    private List<SearchResult> searchResults = new ArrayList<>();
    private int resultIndex;
    private String pattern;
    /** The place in viewModel.chapters of the chapter being searched, and its text. */
    private int searchedChapter;
    private String searchedText;

    /** A match: its chapter and the text around it. */
    public static final class Result {
        public final BookChapter chapter;
        public final String text;

        Result(BookChapter chapter, String text) {
            this.chapter = chapter;
            this.text = text;
        }

        @Override
        public String toString() {
            // A result shows as the title, a colon and the snippet, for example "Chapter 1:
            // …text…".
            return chapter.getTitle() + ": " + text;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String bookUrl = getIntent().getStringExtra("bookUrl");
        // Without "bookUrl" the book stays null and the chapter list stays empty, so any search
        // ends at once in searchChapter.
        if (bookUrl != null) {
            viewModel.book = new Book(bookUrl);
            for (BookChapter chapter : AppDatabaseProvider.get().getBookChapterDao().getChapterList(bookUrl)) {
                viewModel.chapters.add(chapter);
                // A chapter counts as cached when its content file exists on disk. Its file name
                // is the key the adapter checks.
                if (ChapterLoader.INSTANCE.contentFile(viewModel.book, chapter).isFile()) {
                    viewModel.cacheChapterNames.add(chapter.getFileName());
                }
            }
        }
        TextInputLayout searchLayout = new TextInputLayout(this);
        TextInputEditText searchInput = new TextInputEditText(searchLayout.getContext());
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setSingleLine();
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            search(String.valueOf(view.getText()));
            return true;
        });
        searchLayout.addView(searchInput);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This list shows the chapters; the results go to binding.list.
        recyclerView.setAdapter(adapter);
        binding = new Binding(new TextView(this), new RecyclerView(this));
        searchBar = new SearchBar(searchLayout, binding.countView);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(resultAdapter);
        // The tapped result's chapter index goes back to the caller as "index", and the screen
        // closes.
        resultAdapter.onItemClick = item -> {
            setResult(RESULT_OK, new Intent().putExtra("index", ((Result) item).chapter.index));
            finish();
        };
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(searchLayout);
        root.addView(binding.countView);
        root.addView(binding.list);
        root.addView(recyclerView);
        setContentView(root);
        // Saved-chapter events from the bus are handed to this dispatcher, with the observer tied
        // to the activity's lifecycle.
        CallbackDispatcher onChapterSaved = new CallbackDispatcher(this, 13);
        LiveEventBus.get(SAVE_CONTENT, Triple.class).observe(this, onChapterSaved::invoke);
    }

    /** Starts a new search for the pattern, chapter by chapter; an older search stops. */
    public void search(String pattern) {
        this.pattern = pattern;
        searchId++;
        // Clears any error left on the field by an earlier search.
        searchBar.getSearchLayout().setError(null);
        // The count restarts at zero because showResult adds each chapter's matches to it.
        viewModel.totalCount = 0;
        resultAdapter.items.clear();
        resultAdapter.reset();
        searchChapter(0);
    }

    private void searchChapter(int position) {
        // Past the last chapter the run simply ends; an empty chapter list ends it before any
        // launch.
        if (position >= viewModel.chapters.size()) {
            return;
        }
        // Both fields are set before the launch because showResult reads them when this chapter's
        // search reports back.
        searchedChapter = position;
        String text = ChapterLoader.INSTANCE.getContent(viewModel.book, viewModel.chapters.get(position));
        // A chapter with no loadable content is searched as empty text, which keeps the substring
        // in showResult within bounds.
        searchedText = text == null ? "" : text;
        // Each chapter gets its own coroutine on the lifecycle scope, carrying the current
        // searchId and this activity as host.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RegexSearchCoroutine(searchId, this, true, pattern, searchedText, false, false, 0));
    }

    /** The searched chapter's matches join the results; then the next chapter is searched. */
    @Override
    public void showResult(boolean forward) {
        BookChapter chapter = viewModel.chapters.get(searchedChapter);
        String text = searchedText;
        List<Result> found = new ArrayList<>();
        for (SearchResult match : searchResults) {
            // The snippet takes up to ten characters on either side of the match, clipped to the
            // text. A 3-character match at 5 in 100 characters gives 0 to 18, and line breaks
            // become spaces.
            int start = Math.max(0, match.getIndex() - 10);
            int end = Math.min(text.length(), match.getIndex() + match.getLength() + 10);
            found.add(new Result(chapter, text.substring(start, end).replace('\n', ' ')));
        }
        // A running total over every chapter searched so far in this search.
        viewModel.totalCount += found.size();
        new TaskRunnable(this, 21, found).run();
        // Launching the next chapter here is what moves the search along; nothing else advances
        // it.
        searchChapter(searchedChapter + 1);
    }

    @Override
    public long getSearchId() {
        return searchId;
    }

    @Override
    public List<SearchResult> getSearchResults() {
        return searchResults;
    }

    @Override
    public void setSearchResults(List<SearchResult> searchResults) {
        this.searchResults = searchResults;
    }

    @Override
    public int getResultIndex() {
        return resultIndex;
    }

    @Override
    public void setResultIndex(int resultIndex) {
        this.resultIndex = resultIndex;
    }

    @Override
    public SearchBar viewBinding() {
        return searchBar;
    }

    public Binding binding() {
        return binding;
    }

    public SearchContentViewModel viewModel() {
        return viewModel;
    }

    public SearchResultAdapter adapter() {
        return resultAdapter;
    }

    /**
     * Holds the count label and the result list, built in onCreate and shared through binding().
     */
    public static final class Binding {
        public final TextView countView;
        public final RecyclerView list;

        Binding(TextView countView, RecyclerView list) {
            this.countView = countView;
            this.list = list;
        }
    }
}
