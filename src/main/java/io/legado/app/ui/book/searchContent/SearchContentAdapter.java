/*
 * Binds one plain TextView per chapter from the shared view model: the title as its text, and
 * selected when the chapter's file name is in the cached set. It reads the view model directly, so
 * its rows and count follow the chapter list as it stands at layout time.
 */
package io.legado.app.ui.book.searchContent;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.legado.app.data.entities.BookChapter;

/** The chapter rows; a cached chapter's row is shown selected. */
public class SearchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SearchContentViewModel viewModel;

    public SearchContentAdapter(SearchContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookChapter chapter = viewModel.chapters.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(chapter.getTitle());
        // Matching is by file name, the same key that onCreate stores for cached chapters.
        view.setSelected(viewModel.cacheChapterNames.contains(chapter.getFileName()));
    }

    @Override
    public int getItemCount() {
        return viewModel.chapters.size();
    }
}
