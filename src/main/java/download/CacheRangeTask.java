/*
 * A coroutine block that sends one start-service intent to CacheBookService with the book URL and
 * the range's first and last index. It finishes at once without suspending.
 */
package download;

import android.content.Context;
import android.content.Intent;

import io.legado.app.data.entities.Book;
import io.legado.app.service.CacheBookService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineScope;

/** Starts the download of a book's chapters in a range of 0-based indices. */
public final class CacheRangeTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final Book book;
    public final IntProgression range;
    public final int kind;

    public CacheRangeTask(Context context, Book book, IntProgression range, int kind) {
        this.context = context;
        this.book = book;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Intent intent = new Intent(context, CacheBookService.class);
        intent.putExtra("bookUrl", book.getBookUrl());
        // Both ends are sent as inclusive values, so 3..7 gives start 3 and end 7. For a stepped
        // range getLast is the last value reached, such as 6 for 0..7 step 3.
        intent.putExtra("start", range.getFirst());
        intent.putExtra("end", range.getLast());
        context.startService(intent);
        return Unit.INSTANCE;
    }
}
