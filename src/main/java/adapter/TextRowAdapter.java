/*
 * Shows each item as text in a SourceItemBinding wrapped around a new TextView, so items of any
 * type can be listed.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding2.SourceItemBinding;

import java.util.List;

/** A list of one-line text rows. */
public class TextRowAdapter extends RecyclerAdapter<Object, SourceItemBinding> {
    public TextRowAdapter(Context context) {
        super(context);
    }

    @Override
    public SourceItemBinding getViewBinding(ViewGroup parent) {
        return new SourceItemBinding(new TextView(context));
    }

    @Override
    public void convert(ItemViewHolder holder, SourceItemBinding binding, Object item, List<Object> payloads) {
        // String.valueOf turns a null item into the text "null" instead of throwing.
        binding.root.setText(String.valueOf(item));
    }
}
