/*
 * Shows each explore source as one TextView row. expandedPosition is the only state shared by the
 * click handler and binding. A tap updates it and rebinds the old and new rows, and binding adds
 * kind titles only to the row at that position.
 */
package app.discovery;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import io.legado.app.data.entities.BookSource;

/**
 * The explore sources on the discovery page; the item at expandedPosition (-1: none) shows its
 * kinds. A tap expands an item, or collapses it when it is the expanded one.
 */
public class DiscoveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<BookSource> sources = new ArrayList<>();
    public int expandedPosition = -1;

    /** Rebinds the item at position, as when it is collapsed or expanded. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
        holder.itemView.setOnClickListener(v -> {
            // For example, with row 2 expanded, a tap on row 5 sets 5 and rebinds rows 2 and 5. A
            // second tap on row 5 sets -1 and rebinds only row 5.
            int position = holder.getBindingAdapterPosition();
            int old = expandedPosition;
            expandedPosition = old == position ? -1 : position;
            // Both rebinds are needed: the old row must lose its kinds and the new one gain them.
            if (old >= 0) refreshItem(old);
            if (expandedPosition >= 0) refreshItem(expandedPosition);
        });
        return holder;
    }

    /** An expanded item lists its kinds, the titles of its explore lines, under its name. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookSource source = sources.get(position);
        StringBuilder text = new StringBuilder(source.bookSourceName);
        if (position == expandedPosition) {
            // Each newline-separated explore line yields its text before the first "::", trimmed,
            // so "Hot :: rank" shows "Hot"; a line without "::" shows whole.
            for (String line : source.exploreUrl.split("\n")) {
                text.append("\n  ").append(line.split("::")[0].trim());
            }
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }
}
