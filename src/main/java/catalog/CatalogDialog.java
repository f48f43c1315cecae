/*
 * The dialog owns one ChapterAdapter and one PositionIndex. The instance initializer gives the
 * adapter the index's chapterIndexes list by reference. setChapters fills titles and indexes side
 * by side, so row position and chapter index stay paired. positionOf maps a chapter back to its
 * row, and a tapped row maps forward to its chapter for onChapterClick. The list and its layout
 * manager exist only after onCreateView; their getters return null before that.
 */
package catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The catalog of a book: one row a chapter, the current one highlighted; a tap on a row picks its chapter. */
public class CatalogDialog extends DialogFragment {
    public final PositionIndex positionIndex = new PositionIndex();
    private RecyclerView list;
    private LinearLayoutManager layoutManager;
    private final ChapterAdapter adapter = new ChapterAdapter();

    {
        // The adapter shares this list object, not a copy, so setChapters must clear and refill it
        // in place for taps to resolve to current chapters.
        adapter.chapterIndexes = positionIndex.chapterIndexes;
    }

    /** Chapter indexes in list order. */
    public static class PositionIndex {
        public final List<Integer> chapterIndexes = new ArrayList<>();

        /**
         * Returns -1 for a chapter index that has no row; indexOf matches by Integer equality.
         */
        public int positionOf(int chapterIndex) {
            return chapterIndexes.indexOf(chapterIndex);
        }
    }

    public static class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<String> titles = new ArrayList<>();
        /**
         * -1 means no row is highlighted.
         */
        public int highlightPosition = -1;
        /** Told the chapter index of a tapped row. */
        public java.util.function.IntConsumer onChapterClick;
        private List<Integer> chapterIndexes;

        /**
         * Rebinds only the previously highlighted row, if any, and the new one, so
         * onBindViewHolder updates just their activated state.
         */
        public void setHighlightPosition(int position) {
            int old = highlightPosition;
            highlightPosition = position;
            if (old >= 0) notifyItemChanged(old);
            notifyItemChanged(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
            if (onChapterClick != null) {
                // Set once per holder and assigned only if onChapterClick exists when the holder
                // is created; the row's position is looked up at tap time, so it stays correct
                // after rows move.
                holder.itemView.setOnClickListener(v -> onChapterClick.accept(chapterIndexes.get(holder.getBindingAdapterPosition())));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(titles.get(position));
            // Every bind sets the state, which resets recycled rows that were highlighted before.
            holder.itemView.setActivated(position == highlightPosition);
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }

    /** Shows these chapter titles, chapter index i at row i. */
    public void setChapters(List<String> titles) {
        adapter.titles.clear();
        adapter.titles.addAll(titles);
        positionIndex.chapterIndexes.clear();
        // Row i always maps to chapter i here; three titles give the indexes 0, 1, 2.
        for (int i = 0; i < titles.size(); i++) positionIndex.chapterIndexes.add(i);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code, with no layout file; the adapter is a field, so it outlives the view
        // being re-created.
        list = new RecyclerView(inflater.getContext());
        layoutManager = new LinearLayoutManager(inflater.getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        return list;
    }

    public RecyclerView getList() {
        return list;
    }

    public LinearLayoutManager getListLayoutManager() {
        return layoutManager;
    }

    public ChapterAdapter getListAdapter() {
        return adapter;
    }
}
