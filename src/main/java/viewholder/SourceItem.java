/*
 * A RecyclerView holder whose item view is the binding's root; it keeps the binding so the adapter
 * can reach the row's views without findViewById.
 */
package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ChangeSourceItemBinding;

/** A change-source list row. */
public final class SourceItem extends RecyclerView.ViewHolder {
    public final ChangeSourceItemBinding binding;

    public SourceItem(ChangeSourceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
