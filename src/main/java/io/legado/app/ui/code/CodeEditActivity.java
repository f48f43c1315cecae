/*
 * Stacks a toolbar over a frame in which the web view lies on top of the CodeEditor. The editor
 * holds the text being edited. showText copies that text into the page as escaped, preformatted
 * HTML, and the page's first finished load switches loadState to LOADED, which refreshLoadState
 * turns into visibility. In finish, the view model's editable flag decides whether a result is
 * set. confirmInsert puts text into the editor only after the user agrees.
 */
package io.legado.app.ui.code;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.legado.app.release.R;

import app.binding.ResultCallback;
import app.ui.support.ActionRunnable;
import curl.CurlConvertDialog;
import editor.LoadState;
import io.github.rosemoe.sora.widget.CodeEditor;

/**
 * The code editor screen: it edits the extra "text" (the cursor at "cursorPosition") and gives the
 * text and cursor back as its result; the extra "editable" false opens it read-only. Its web page
 * shows the text and stays hidden while it loads, and a load that takes too long fails. Its menu
 * opens the curl converter.
 */
public class CodeEditActivity extends AppCompatActivity {
    /**
     * That is 15,000 ms, so the delayed action runs 15 seconds after onCreate posts it.
     */
    public static final long LOAD_TIMEOUT_MS = 15_000L;
    public boolean confirmBeforeInsert;
    public WebView editorWebView;
    public LoadState loadState = LoadState.LOADING;
    public int readToken;
    public boolean reading;
    public String pendingContent;
    private CodeEditor editor;
    private CodeEditViewModel viewModel;

    /**
     * ViewModelProvider keeps this across configuration changes, but onCreate sets editable from
     * the intent again every time.
     */
    public static class CodeEditViewModel extends ViewModel {
        public boolean editable = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CodeEditViewModel.class);
        viewModel.editable = getIntent().getBooleanExtra("editable", true);
        editor = new CodeEditor(this);
        editorWebView = new WebView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(editor);
        // Added after the editor, so the web view draws above it.
        root.addView(editorWebView);
        Toolbar toolbar = new Toolbar(this);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(toolbar);
        screen.addView(root);
        setContentView(screen);
        setSupportActionBar(toolbar);
        // Posted on the web view, so ActionRunnable runs on the main thread once LOAD_TIMEOUT_MS
        // has passed.
        editorWebView.postDelayed(new ActionRunnable(this, 8, editorWebView), LOAD_TIMEOUT_MS);
        // Called while loadState is still LOADING, so the page starts out invisible.
        refreshLoadState();
        String text = getIntent().getStringExtra("text");
        // A missing extra gives an empty editor rather than null text.
        editor.setText(text == null ? "" : text);
        editor.cursor.c.a = getIntent().getIntExtra("cursorPosition", 0);
        // The client is set before showText starts the first load, so the finish of that load is
        // seen.
        editorWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the first finish while the state is LOADING counts. Later loads from
                // showText, or a finish after the state has left LOADING, change nothing.
                if (view == editorWebView && loadState == LoadState.LOADING) {
                    loadState = LoadState.LOADED;
                    refreshLoadState();
                }
            }
        });
        showText();
    }

    /** Shows the editor's text in the editor page. */
    public void showText() {
        // htmlEncode escapes markup characters, and the pre element keeps spaces and line breaks,
        // so "a<b" becomes "<pre>a&lt;b</pre>". A null base URL loads the page as about:blank.
        editorWebView.loadDataWithBaseURL(null, "<pre>" + TextUtils.htmlEncode(editor.getText().toString()) + "</pre>", "text/html", "utf-8", null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_curl_convert, Menu.NONE, R.string.curl_converter);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_curl_convert) {
            return super.onOptionsItemSelected(item);
        }
        CurlConvertDialog dialog = new CurlConvertDialog();
        // The page shows the text again once the converter closes (after an insert).
        dialog.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) showText();
        });
        dialog.show(getSupportFragmentManager(), "curlConvert");
        return true;
    }

    @Override
    public void finish() {
        // A read-only screen sets no result, so the caller gets the default cancel code. An
        // editable one returns the current text and cursor however the screen closes through
        // finish.
        if (viewModel.editable) {
            setResult(RESULT_OK, new Intent().putExtra("text", editor.getText().toString()).putExtra("cursorPosition", editor.cursor.c.a));
        }
        super.finish();
    }

    public void hideProgress() {
    }

    public void updateEditorState() {
        refreshLoadState();
    }

    /** Shows the editor page once loaded, hides it while loading or after a failure. */
    public void refreshLoadState() {
        editorWebView.setVisibility(loadState == LoadState.LOADED ? View.VISIBLE : View.INVISIBLE);
    }

    public CodeEditViewModel getViewModel() {
        return viewModel;
    }

    public CodeEditor getEditor() {
        return editor;
    }

    /** Asks before inserting; the callback hears whether the text went in. */
    public void confirmInsert(String text, ResultCallback callback) {
        new AlertDialog.Builder(this).setMessage(R.string.insert_confirm)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    editor.insertText(text, text.length());
                    callback.invoke(Boolean.TRUE);
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(Boolean.FALSE))
                .show();
    }
}
