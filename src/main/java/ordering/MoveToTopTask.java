/*
 * A coroutine body that reads the lowest sort order among book sources and gives this source one
 * less. The source then sorts before every other when the list is ordered by ascending order.
 */
package ordering;

import database.AppDatabaseProvider;
import io.legado.app.data.dao.BookSourceDao;
import io.legado.app.data.entities.BookSourcePart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Moves a book source to the top of the list: its order goes below every other. */
public final class MoveToTopTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BookSourcePart source;
    public final Continuation<?> continuation;
    public final int kind;

    public MoveToTopTask(BookSourcePart source, Continuation<?> continuation, int kind) {
        this.source = source;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BookSourceDao dao = AppDatabaseProvider.get().bookSourceDao();
        // Example: with orders 0 to 9 the source gets -1; each later move goes one lower, so
        // orders can fall below zero.
        dao.setOrder(source.getBookSourceUrl(), dao.minOrder() - 1);
        return Unit.INSTANCE;
    }
}
