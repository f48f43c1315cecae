/*
 * Holds a chapter row's title TextView, looked up once per row, together with the adapter that
 * created the row, which click listeners reach through the holder.
 */
package ui.video;

import android.view.View;
import android.widget.TextView;

import com.legado.app.release.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {

    public final TextView chapterName;
    public final ChapterAdapter adapter;

    public ChapterViewHolder(ChapterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View nameView = itemView.findViewById(R.id.tvChapterName);
        nameView.getClass();
        chapterName = (TextView) nameView;
    }
}
