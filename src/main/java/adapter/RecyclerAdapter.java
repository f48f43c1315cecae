/*
 * A generic adapter over an owned item list. onCreateViewHolder gets a binding from the subclass
 * and registers listeners once per holder. Every bind passes the item and its payloads to convert,
 * and recycling passes the row to unbind. setItems replaces the whole list and redraws all rows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over view bindings: a subclass inflates a row's binding, sets its listeners once
 * and fills it for each item.
 */
public abstract class RecyclerAdapter<ITEM, VB extends ViewBinding> extends RecyclerView.Adapter<ItemViewHolder> {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * getItemCount and the bind methods read this list. A caller that changes it without setItems
     * must notify the adapter itself.
     */
    public final List<ITEM> items = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** Shows these items in place of the old ones. */
    public void setItems(List<ITEM> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws every row without item animations, because no per-item diff is computed.
        notifyDataSetChanged();
    }

    /** Rows shown before the items; this adapter has none. */
    public int getHeaderCount() {
        return 0;
    }

    /** The item at a position, or null outside the list. */
    public ITEM getItem(int position) {
        // With 3 items, positions 3 and -1 both give null where items.get would throw.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VB binding = getViewBinding(parent);
        ItemViewHolder holder = new ItemViewHolder(binding);
        // Listeners are set here once per holder, not on each bind, so when they fire they must
        // read the holder's position rather than a captured item.
        registerListener(holder, binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Passes an empty list, so convert never receives a null payload list.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemViewHolder holder, int position, List<Object> payloads) {
        // Indexes the list directly, unlike getItem. RecyclerView binds only positions below
        // getItemCount.
        convert(holder, (VB) holder.binding, items.get(position), payloads);
    }

    public abstract VB getViewBinding(ViewGroup parent);

    public abstract void convert(ItemViewHolder holder, VB binding, ITEM item, List<Object> payloads);

    public void registerListener(ItemViewHolder holder, VB binding) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(ItemViewHolder holder) {
        // The unchecked cast holds because every holder's binding was created by getViewBinding.
        unbind(holder, (VB) holder.binding);
    }

    /** Lets go of what a row held once the row is recycled. */
    public void unbind(ItemViewHolder holder, VB binding) {
    }
}
