/*
 * Builds its screen in code inside the bound root view. initView looks up the source by the
 * "sourceUrl" extra, takes its mainJs as the starting script, and places a toolbar with a save
 * item above a CodeView. Tapping save reads the editor's current text and hands it to save, which
 * launches the store as a coroutine on the main thread. onSaveFailed is the way back for a store
 * that did not succeed.
 */
package io.legado.app.ui.book.source.edit;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import com.legado.app.release.R;

import app.binding.ActivityBindingFactory;
import app.binding.Editable;
import app.binding.SaveSourceCoroutineKt;
import base.VMBaseActivity;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.ui.widget.code.CodeView;
import layoutbinding.JsSourceEditBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The screen that edits a book source's JavaScript: the source that extra "sourceUrl" names (a new
 * one without it) shows its script in an editor, and the title bar's save stores it.
 */
public class JsSourceEditActivity extends VMBaseActivity {
    /** The address the source is saved under, the save's state and the script last saved. */
    public String sourceUrl;
    public Editable saveState;
    public String savedJs;
    /** The script of a save that failed, kept so that it is not lost. */
    public String unsavedJs;
    public Toolbar toolbar;
    public CodeView editor;

    /**
     * Built once, on the first getViewBinding call and under a lock; ActivityBindingFactory
     * supplies the binding.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 0));

    @Override
    public JsSourceEditBinding getViewBinding() {
        return (JsSourceEditBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        sourceUrl = getIntent().getStringExtra("sourceUrl");
        // The lookup runs on the calling thread. When no source matches, the screen opens with no
        // script and with the address as its title.
        BookSource source = AppDatabaseProvider.get().getBookSourceDao().getBookSource(sourceUrl);
        savedJs = source == null ? null : source.mainJs;
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        toolbar.setTitle(source == null ? sourceUrl : source.bookSourceName);
        toolbar.getMenu().add(0, R.id.menu_save, 0, R.string.save).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    // The text is read when the item is tapped, so the edit as it stands at that
                    // moment is what gets stored.
                    save(editor.getText().toString());
                    return true;
                });
        content.addView(toolbar);
        editor = new CodeView(this, null);
        editor.setText(savedJs);
        content.addView(editor);
        getViewBinding().rootView.addView(content);
    }

    /** Stores the script, then closes with the source's address as the result. */
    public void save(String js) {
        // Set before the launch, so the state is already marked while the store is still running.
        saveState = Editable.LOCAL;
        // The coroutine runs in the activity's lifecycle scope on the main dispatcher, so it is
        // cancelled if the activity is destroyed before it ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SaveSourceCoroutineKt.saveSource(js, this, true, true, null, continuation));
    }

    public void onSaveFailed(String js) {
        unsavedJs = js;
    }
}
