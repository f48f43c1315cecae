/*
 * Handles a tap on a chapter row: it moves the adapter's current index to the tapped row, redraws
 * the old and the new row, then passes the row's chapter to the adapter's callback.
 */
package listener;

import android.view.View;

import io.legado.app.data.entities.BookChapter;
import ui.video.ChapterAdapter;
import ui.video.ChapterViewHolder;

/** A click on a row of the video chapter (or volume) list: the row becomes the current one and the adapter's callback gets its chapter. */
public final class ChapterClickListener implements View.OnClickListener {
    public final int kind;
    public final ChapterAdapter adapter;
    public final ChapterViewHolder holder;
    public final BookChapter chapter;

    public ChapterClickListener(int kind, ChapterAdapter adapter, ChapterViewHolder holder, BookChapter chapter) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View view) {
        int old = adapter.durChapterIndex;
        // The position is read from the holder at click time, not kept from bind time, so a row
        // that moved since binding still marks the right index.
        adapter.durChapterIndex = holder.getBindingAdapterPosition();
        // Both rows are refreshed so the old one loses its mark and the new one gains it; tapping
        // the current row just redraws it twice.
        adapter.notifyItemChanged(old);
        adapter.notifyItemChanged(adapter.durChapterIndex);
        adapter.callback.invoke(chapter);
    }
}
