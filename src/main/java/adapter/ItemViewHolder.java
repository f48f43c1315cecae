/*
 * Keeps a row's ViewBinding so an adapter can reach the row's views directly. The superclass
 * constructor makes the binding's root the holder's itemView.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A row of a {@link RecyclerAdapter}: its binding, whose root is the row's view. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public ItemViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
