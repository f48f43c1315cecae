package app.ui.task;

import java.util.LinkedHashMap;

import app.ui.sourceedit.SourceEditFragment;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BaseSource;
import io.legado.app.data.entities.BookSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The save of the source editor: applies the edited fields to the source and stores it. */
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
        fragment.isSaving = true;
        try {
            BookSource bookSource = (BookSource) source;
            if (fields.containsKey("bookSourceUrl")) {
                bookSource.bookSourceUrl = fields.get("bookSourceUrl");
            }
            if (fields.containsKey("bookSourceName")) {
                bookSource.bookSourceName = fields.get("bookSourceName");
            }
            AppDatabaseProvider.get().bookSourceDao().insert(bookSource);
        } finally {
            fragment.isSaving = false;
        }
        return Unit.INSTANCE;
    }
}
