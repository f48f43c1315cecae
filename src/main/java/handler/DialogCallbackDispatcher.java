/*
 * Reads the binding's content text each time it is invoked; every kind but 27 does nothing with
 * it, and all return Unit.INSTANCE as Kotlin's Function1 expects.
 */
package handler;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.binding2.EditTextDialogBinding;
import database.AppDatabaseProvider;
import io.legado.app.data.dao.BookGroupDao;
import io.legado.app.data.entities.BookGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog button's action; kind 27 adds the book group named in the edit view. */
public class DialogCallbackDispatcher implements Function1<DialogInterface, Unit> {
    private final EditTextDialogBinding binding;
    private final int kind;
    private final DialogFragment dialog;

    public DialogCallbackDispatcher(EditTextDialogBinding binding, int kind, DialogFragment dialog) {
        this.binding = binding;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface) {
        // Trimmed, so "  Poetry " is stored as "Poetry" and a name of only spaces adds no group.
        String name = ((TextView) binding.content).getText().toString().trim();
        if (kind == 27 && !name.isEmpty()) {
            BookGroupDao dao = AppDatabaseProvider.get().bookGroupDao();
            BookGroup group = new BookGroup();
            group.groupName = name;
            // The new group sorts after the rest: with a largest order of 4 it gets 5.
            group.order = dao.maxOrder() + 1;
            dao.insert(group);
        }
        return Unit.INSTANCE;
    }
}
