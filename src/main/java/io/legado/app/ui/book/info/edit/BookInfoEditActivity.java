package io.legado.app.ui.book.info.edit;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import app.dispatch4.CallbackDispatcher;
import filepicker.FilePickResult;

import app.ui.binding2.ActivityBookInfoEditBinding;
import base.VMBaseActivity;
import ui.book.edit.BookInfoEditBindingFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

/** The screen that edits a book's info. */
public class BookInfoEditActivity extends VMBaseActivity {
    public static int stableFlags;
    public final ActivityResultLauncher<FilePickResult> selectCover =
            registerForActivityResult(new FilePickResult.Contract(false), new CallbackDispatcher(this, 18));
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BookInfoEditBindingFactory(this, 0));
    public final Lazy viewModelDelegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(BookInfoEditViewModel.class),
            new BookInfoEditBindingFactory(this, 2), new BookInfoEditBindingFactory(this, 1), new BookInfoEditBindingFactory(this, 3));

    @Override
    public ActivityBookInfoEditBinding getViewBinding() {
        return (ActivityBookInfoEditBinding) bindingDelegate.getValue();
    }

    public BookInfoEditViewModel getViewModel() {
        return (BookInfoEditViewModel) viewModelDelegate.getValue();
    }

    public void setCover(String cover) {
        getViewBinding().tieCoverUrl.setText(cover);
    }
}
