package io.legado.app.ui.code;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.legado.app.release.R;

import app.binding.ResultCallback;
import app.ui.support.ActionRunnable;
import editor.LoadState;
import io.github.rosemoe.sora.widget.CodeEditor;

/**
 * The code editor screen; the extra "editable" false opens it read-only. Its web page stays hidden
 * while it loads, and a load that takes too long fails.
 */
public class CodeEditActivity extends AppCompatActivity {
    public static final long LOAD_TIMEOUT_MS = 15_000L;
    public boolean confirmBeforeInsert;
    public WebView editorWebView;
    public LoadState loadState = LoadState.LOADING;
    public int readToken;
    public boolean reading;
    public String pendingContent;
    private CodeEditor editor;
    private CodeEditViewModel viewModel;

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
        root.addView(editorWebView);
        setContentView(root);
        editorWebView.postDelayed(new ActionRunnable(this, 8, editorWebView), LOAD_TIMEOUT_MS);
        refreshLoadState();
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
