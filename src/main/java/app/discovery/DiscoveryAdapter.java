package app.discovery;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The explore sources on the discovery page; the item at expandedPosition (-1: none) shows its
 * kinds.
 */
public class DiscoveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> sources = new ArrayList<>();
    public int expandedPosition = -1;

    /** Rebinds the item at position, as when it is collapsed or expanded. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(sources.get(position));
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }
}
