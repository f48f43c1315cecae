/*
 * Shows each result's string form as a plain text row. Adapter positions are data indexes shifted
 * by headerCount, which is zero here. handle and the click handler convert between the two, reset
 * redraws every row, and Notifier lets outside code report inserted ranges.
 */
package search;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The search-in-book results, one row each; a tapped row's result goes to onItemClick. */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();
    public final Notifier notifier = new Notifier();
    public java.util.function.Consumer<Object> onItemClick;

    public int headerCount() {
        return 0;
    }

    public void reset() {
        notifyDataSetChanged();
    }

    public void handle(SearchEvent event) {
        // event.position is a data index, and adding headerCount turns it into an adapter
        // position; with no headers, 3 stays 3.
        notifyItemChanged(event.position + headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
        // onItemClick is read when a holder is created, so holders made before it is set get no
        // click handler.
        if (onItemClick != null) {
            // The position is read at tap time, and the header count is taken off before indexing
            // items.
            holder.itemView.setOnClickListener(v -> onItemClick.accept(items.get(holder.getBindingAdapterPosition() - headerCount())));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position - headerCount())));
    }

    @Override
    public int getItemCount() {
        return headerCount() + items.size();
    }

    public final class Notifier {
        public void notifyInserted(int position, int count) {
            // The position goes through unchanged, so callers must pass adapter positions that
            // include headers.
            notifyItemRangeInserted(position, count);
        }
    }
}
