package io.legado.app.ui.book.toc;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.DispatchingSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The table of contents of a book. */
public class TocActivity extends AppCompatActivity {
    public static int STATIC_FLAGS;
    public final Lazy highlightStyleHost = LazyKt.lazy(new DispatchingSupplier(this, 9));
}
