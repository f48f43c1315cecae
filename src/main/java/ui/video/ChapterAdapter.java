/*
 * Lists a video's chapters in a RecyclerView, tinting the current chapter with the theme accent
 * and using the primary text colour for the rest. Each row's click goes through a
 * ChapterClickListener that holds the holder's adapter, the holder and the chapter. The row layout
 * for all items is fixed by volumeMode at construction.
 */
package ui.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import listener.ChapterClickListener;

import com.legado.app.release.R;

import theme.ThemeColors;

import io.legado.app.data.entities.BookChapter;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterAdapter extends RecyclerView.Adapter {

    /**
     * Backed directly by the caller's list, and the item count and binding read it live, so any
     * change to it needs a matching notify call.
     */
    public List chapters;
    public final Function1 callback;

    public final boolean volumeMode;
    /**
     * Row position that gets the accent colour; a value outside the list highlights no row.
     */
    public int durChapterIndex;

    public ChapterAdapter(List chapters, int durChapterIndex, boolean volumeMode, Function1 clickCallback) {
        super();
        chapters.getClass();
        this.chapters = chapters;
        this.durChapterIndex = durChapterIndex;
        this.volumeMode = volumeMode;
        this.callback = clickCallback;
    }

    @Override
    public final int getItemCount() {
        return this.chapters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
        // Guards against positions that no longer exist, leaving the recycled row showing whatever
        // it last displayed.
        if (index < 0 || index >= chapters.size()) return;
        BookChapter chapter = (BookChapter) chapters.get(index);
        boolean isDur = index == durChapterIndex;
        View root = chapterHolder.itemView;
        chapter.getClass();
        TextView titleView = chapterHolder.chapterName;
        titleView.setText(chapter.getTitle());
        if (isDur) {
            titleView.setTextColor(ThemeColors.accentColor(root.getContext()));
        } else {
            titleView.setTextColor(root.getContext().getColor(R.color.primaryText));
        }
        root.setOnClickListener(new ChapterClickListener(9, chapterHolder.adapter, chapterHolder, chapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = volumeMode ? R.layout.item_video_chapter_volume : R.layout.item_video_chapter;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        return new ChapterViewHolder(this, Objects.requireNonNull(itemView));
    }
}
