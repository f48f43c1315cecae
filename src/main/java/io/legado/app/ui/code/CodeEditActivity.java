package io.legado.app.ui.code;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.legado.app.release.R;

import app.binding.ResultCallback;
import io.github.rosemoe.sora.widget.CodeEditor;

/** The code editor screen; the extra "editable" false opens it read-only. */
public class CodeEditActivity extends AppCompatActivity {
    public boolean confirmBeforeInsert;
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
        setContentView(editor);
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
