/*
 * Saves the editor's fields: writes each field into the source and inserts it into the database.
 * Then, on the UI thread, it shows a success message, sets the result to OK and finishes the
 * activity. It returns Unit without suspending.
 */
package app.ui.task;

import android.app.Activity;

import com.legado.app.release.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.sourceedit.SourceEditFragment;
import app.util.FontDialogs;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BaseSource;
import io.legado.app.data.entities.BookSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The save of the source editor: applies the edited fields to the source, stores it and closes the editor. */
public final class SourceImportTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LinkedHashMap<String, String> fields;
    private final BaseSource source;
    private final SourceEditFragment fragment;

    public SourceImportTask(LinkedHashMap<String, String> fields, BaseSource source, SourceEditFragment fragment,
            Continuation<?> continuation, int kind) {
        this.fields = fields;
        this.source = source;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The flag is cleared in finally, so a failed cast or insert resets it too; the exception
        // then propagates and the activity stays open.
        fragment.isSaving = true;
        try {
            BookSource bookSource = (BookSource) source;
            // Fields are applied in map order, and keys setField does not know are skipped.
            for (Map.Entry<String, String> field : fields.entrySet()) {
                SourceEditFragment.setField(bookSource, field.getKey(), field.getValue());
            }
            AppDatabaseProvider.get().bookSourceDao().insert(bookSource);
        } finally {
            fragment.isSaving = false;
        }
        Activity activity = fragment.requireActivity();
        // Posted to the UI thread because invoke may run on a background dispatcher;
        // requireActivity above throws if the fragment has lost its activity.
        activity.runOnUiThread(() -> {
            FontDialogs.toast(activity, R.string.success);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
        return Unit.INSTANCE;
    }
}
