/*
 * SearchActivity learns the source only by its URL, which is passed in the sourceUrl extra.
 */
package search;

import android.content.Context;
import android.content.Intent;

import io.legado.app.data.entities.BookSourcePart;
import io.legado.app.ui.book.search.SearchActivity;

/** Opens the search screen limited to one book source. */
public final class SearchStarter {
    private SearchStarter() {
    }

    public static void start(Context context, BookSourcePart source) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("sourceUrl", source.getBookSourceUrl());
        context.startActivity(intent);
    }
}
