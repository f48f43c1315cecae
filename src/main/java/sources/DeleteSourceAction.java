/*
 * Runs when the delete is confirmed: invoke gets the fragment's SourceListViewModel from its lazy
 * holder, creating it on first use, and passes the source to its del.
 */
package sources;

import android.content.DialogInterface;

import io.legado.app.data.entities.BookSourcePart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The confirmed delete of a book source from the source list. */
public final class DeleteSourceAction implements Function1<DialogInterface, Unit> {
    public final SourceListFragment fragment;
    public final BookSourcePart source;
    public final int kind;

    public DeleteSourceAction(SourceListFragment fragment, BookSourcePart source, int kind) {
        this.fragment = fragment;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        ((SourceListViewModel) fragment.viewModelLazy.getValue()).del(source);
        return Unit.INSTANCE;
    }
}
