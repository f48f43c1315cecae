/*
 * One instance is built per help entry, each with its own kind. A click reads that entry's current
 * text from the activity's binding.
 */
package app.rss.debug;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.RssSourceDebugBinding;
import io.legado.app.ui.rss.source.debug.RssSourceDebugActivity;

/**
 * A click on an entry of the debug screen's help (kind 0 to 3: textMy, textXt, textFl,
 * textContent): the entry's key form goes into the search view, to be completed and submitted.
 */
public final class CacheClearTask implements View.OnClickListener {
    public final RssSourceDebugActivity activity;
    public final int kind;

    public CacheClearTask(RssSourceDebugActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RssSourceDebugBinding binding = activity.getBinding();
        // Kind 3, and any value outside 0 to 2, falls through to textContent.
        TextView entry = kind == 0 ? binding.textMy : kind == 1 ? binding.textXt : kind == 2 ? binding.textFl : binding.textContent;
        // Passing false only fills the search view; nothing is submitted until the user submits
        // it.
        activity.getSearchView().setQuery(entry.getText(), false);
    }
}
