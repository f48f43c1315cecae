package io.legado.app.ui.book.info.edit;

import androidx.lifecycle.ViewModel;

/** View model of BookInfoEditActivity. */
public class BookInfoEditViewModel extends ViewModel {
}
