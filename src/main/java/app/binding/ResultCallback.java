/*
 * One callback with two behaviours chosen by kind. Kind 13 treats the invoke argument as a
 * database and returns its rows as RssSource objects. Any other kind treats the argument as the
 * curl dialog's insert result and updates the menu item and the dialog. What target and argument
 * hold depends on kind.
 */
package app.binding;

import android.database.Cursor;
import android.view.MenuItem;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.List;

import app.util.FontDialogs;
import curl.CurlConvertDialog;
import io.legado.app.data.entities.RssSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 13: runs a query of subscription sources (target) with its arguments on a database and
 * reads its rows. Kind 22: told the outcome of the curl dialog's (target) insert, the menu item
 * (argument) comes back and the user is told.
 */
public final class ResultCallback implements Function1 {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ResultCallback(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object result) {
        // Only 13 is checked, so every other kind takes the curl branch.
        if (kind == 13) {
            return readSources((SupportSQLiteDatabase) result);
        }
        CurlConvertDialog dialog = (CurlConvertDialog) target;
        ((MenuItem) argument).setEnabled(true);
        // Boolean.TRUE.equals is false for null or for any non-Boolean result, and both are
        // reported as a failed insert.
        if (Boolean.TRUE.equals(result)) {
            FontDialogs.showMessage(R.string.curl_converter_inserted, dialog);
            dialog.dismiss();
        } else {
            FontDialogs.showMessage(R.string.curl_converter_insert_failed, dialog);
        }
        return Unit.INSTANCE;
    }

    private List<RssSource> readSources(SupportSQLiteDatabase db) {
        List<RssSource> sources = new ArrayList<>();
        // target holds the SQL and argument holds its bind values. try-with-resources closes the
        // cursor even if reading throws.
        try (Cursor cursor = db.query((String) target, (Object[]) argument)) {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so the
            // query must select sourceUrl, sourceName and lastUpdateTime.
            int url = cursor.getColumnIndexOrThrow("sourceUrl");
            int name = cursor.getColumnIndexOrThrow("sourceName");
            int updated = cursor.getColumnIndexOrThrow("lastUpdateTime");
            // Only these three fields are filled; every other RssSource field keeps its default
            // value.
            while (cursor.moveToNext()) {
                RssSource source = new RssSource();
                source.sourceUrl = cursor.getString(url);
                source.sourceName = cursor.getString(name);
                source.lastUpdateTime = cursor.getLong(updated);
                sources.add(source);
            }
        }
        return sources;
    }
}
