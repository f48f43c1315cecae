/*
 * Runs a one-off search request against a stored book source and shows a text log of it. onCreate
 * looks the source up by the "key" extra and adds a search field and a log view. A submit calls
 * startDebug, which builds the search URL, fetches it on the IO dispatcher and logs the status and
 * the body, with its success and error callbacks set before the task starts. log may be called
 * from the IO thread, so the text is appended under a lock and pushed to the view on the UI
 * thread.
 */
package io.legado.app.ui.book.source.debug;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.legado.app.release.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.callbacks.CallbackDispatcher;
import coroutine.Coroutine;
import coroutine.TaskCallback;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import layoutbinding.BookSourceDebugBinding;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The book source debug screen of the source that extra "key" names: a key typed in the search
 * box is searched on the source ("{{key}}" in its search URL), each step shows in the log, and a
 * loading mark shows while the run goes on.
 */
public class BookSourceDebugActivity extends AppCompatActivity {
    /**
     * A single client shared by every instance of the screen, so its connection pool is reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    public BookSourceDebugBinding binding;
    /**
     * Set while a run is in progress; further submits are ignored until success clears it.
     */
    public boolean isDebugging;
    public SearchView searchView;
    public TextView logView;
    /**
     * Null when no "key" was given or no source has that URL; startDebug then does nothing.
     */
    private BookSource source;
    /**
     * The whole log so far, guarded by its own lock since both threads touch it.
     */
    private final StringBuilder logText = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BookSourceDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until a run starts.
        binding.loadingView.hide();
        String url = getIntent().getStringExtra("key");
        source = url == null ? null : AppDatabaseProvider.get().getBookSourceDao().getBookSource(url);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        searchView = new SearchView(this);
        searchView.setQueryHint(getString(R.string.debug_key));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                startDebug(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        content.addView(searchView);
        logView = new TextView(this);
        content.addView(logView);
        // Added at position 0, so the search field and log come before the layout's other
        // children.
        binding.rootView.addView(content, 0);
    }

    /** Searches the key on the source and logs each step; a failure ends the run with its message. */
    public void startDebug(String key) {
        if (isDebugging || source == null) {
            return;
        }
        isDebugging = true;
        binding.loadingView.show();
        // Each run starts with an empty log.
        logText.setLength(0);
        log(source.bookSourceName + " " + source.bookSourceUrl);
        // Created lazily so onSuccess and onError are attached before task.start() runs the body.
        Coroutine task = new Coroutine(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.LAZY, Dispatchers.getIO(), null, (scope, continuation) -> {
            // A source without a search URL is treated as having an empty URL.
            String searchUrl = source.searchUrl == null ? "" : source.searchUrl;
            // The key is form-encoded into every "{{key}}" placeholder, so "a b" becomes "a+b".
            String url = searchUrl.replace("{{key}}", URLEncoder.encode(key, StandardCharsets.UTF_8));
            log("⇒ " + url);
            // try-with-resources closes the response, and with it the body, on every path.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                log("HTTP " + response.code());
                // A non-2xx status becomes an error carrying the code and the URL, so it ends the
                // run the same way a thrown network error does.
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code() + " " + url);
                }
                // The whole body is read into memory and logged as one entry.
                log(response.body().string());
            } catch (IOException e) {
                // Rethrown unchecked with its message kept, so it leaves the block as a failure.
                throw new UncheckedIOException(e.getLocalizedMessage(), e);
            }
            return Unit.INSTANCE;
        });
        Coroutine.onSuccess(task, (scope, result) -> {
            // Clears the busy flag and hides the loading mark so another key can be run.
            isDebugging = false;
            binding.loadingView.hide();
            log(getString(R.string.success));
            return Unit.INSTANCE;
        });
        task.onError = new TaskCallback(null, 0, (scope, error) -> {
            // The message is logged first. valueOf turns a missing message into "null" rather than
            // failing.
            log(String.valueOf(((Throwable) error).getLocalizedMessage()));
            new CallbackDispatcher(this, 15).invoke(error);
            return Unit.INSTANCE;
        });
        task.start();
    }

    /** Adds a line to the log, in the order of the calls, and shows the log. */
    private void log(String line) {
        synchronized (logText) {
            logText.append(line).append('\n');
        }
        // The view is set on the UI thread from a fresh copy of the whole log, so lines appended
        // from the IO thread show in order.
        runOnUiThread(() -> {
            synchronized (logText) {
                logView.setText(logText.toString());
            }
        });
    }
}
