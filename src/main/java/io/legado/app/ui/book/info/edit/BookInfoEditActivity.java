/*
 * Edits the name, author, cover URL and intro of one stored book. initView asks the view model to
 * load the book once, copies its fields into the text inputs and wires the cover picker. saveBook
 * copies the inputs back into the same Book object, has the view model store it, and returns
 * RESULT_OK so the screen that opened the editor can reload. setCover only fills the cover URL
 * input, so a picked cover is kept only if the user then saves.
 */
package io.legado.app.ui.book.info.edit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import com.legado.app.release.R;

import app.dispatch4.CallbackDispatcher;
import filepicker.FilePickResult;

import app.ui.binding2.ActivityBookInfoEditBinding;
import base.VMBaseActivity;
import io.legado.app.data.entities.Book;
import ui.book.edit.BookInfoEditBindingFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

/** The screen that edits the info of the book named by the "bookUrl" extra; the menu's save stores it. */
public class BookInfoEditActivity extends VMBaseActivity {
    public static int stableFlags;
    public final ActivityResultLauncher<FilePickResult> selectCover =
            registerForActivityResult(new FilePickResult.Contract(false), new CallbackDispatcher(this, 18));
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BookInfoEditBindingFactory(this, 0));
    /**
     * The view model outlives recreation, so the book it holds survives a rotation without another
     * database read.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(BookInfoEditViewModel.class),
            new BookInfoEditBindingFactory(this, 2), new BookInfoEditBindingFactory(this, 1), new BookInfoEditBindingFactory(this, 3));

    @Override
    public ActivityBookInfoEditBinding getViewBinding() {
        return (ActivityBookInfoEditBinding) bindingDelegate.getValue();
    }

    public BookInfoEditViewModel getViewModel() {
        return (BookInfoEditViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ActivityBookInfoEditBinding binding = getViewBinding();
        getViewModel().loadBook(getIntent().getStringExtra("bookUrl"));
        Book book = getViewModel().book;
        // Fields are filled only on a fresh start; after recreation the inputs keep the text they
        // restore, which would otherwise be overwritten with the stored values.
        if (book != null && savedInstanceState == null) {
            binding.tieBookName.setText(book.getName());
            binding.tieBookAuthor.setText(book.getAuthor());
            binding.tieCoverUrl.setText(book.getCoverUrl());
            binding.tieBookIntro.setText(book.getIntro());
        }
        binding.tvSelectCover.setText(R.string.select_cover);
        binding.tvSelectCover.setOnClickListener(view -> selectCover.launch(new FilePickResult(null, 0, null)));
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.book_info_edit, menu);
        return super.onCompatCreateOptionsMenu(menu);
    }

    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            saveBook();
            return true;
        }
        return super.onCompatOptionsItemSelected(item);
    }

    /** Stores the fields in the book and closes, telling the book info screen. */
    public void saveBook() {
        Book book = getViewModel().book;
        // With no book loaded nothing is saved, no result is set and the screen stays open.
        if (book == null) {
            return;
        }
        ActivityBookInfoEditBinding binding = getViewBinding();
        // Each input is stored exactly as typed, so a cleared field saves an empty string.
        book.setName(binding.tieBookName.getText().toString());
        book.setAuthor(binding.tieBookAuthor.getText().toString());
        book.setCoverUrl(binding.tieCoverUrl.getText().toString());
        book.setIntro(binding.tieBookIntro.getText().toString());
        getViewModel().saveBook();
        // The result is set before finish so that it reaches the caller's launcher.
        setResult(RESULT_OK);
        finish();
    }

    public void setCover(String cover) {
        getViewBinding().tieCoverUrl.setText(cover);
    }
}
