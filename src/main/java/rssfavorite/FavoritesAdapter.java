/*
 * Shows each RssStar as a text row with its title, and a tap opens ReadRssActivity for that
 * article. The click handler looks up the item at tap time, so it follows rows that moved after
 * binding.
 */
package rssfavorite;

import android.content.Context;
import android.content.Intent;

import adapter.ItemViewHolder;
import adapter.TextRowAdapter;
import app.ui.binding2.SourceItemBinding;
import io.legado.app.data.entities.RssStar;
import io.legado.app.ui.rss.read.ReadRssActivity;

import java.util.List;

/** The favorite articles of one group, by title; a row opens its article. */
public class FavoritesAdapter extends TextRowAdapter {
    public final FavoritesFragment fragment;

    public FavoritesAdapter(Context context, FavoritesFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void convert(ItemViewHolder holder, SourceItemBinding binding, Object item, List<Object> payloads) {
        // Items must be RssStar, or this cast throws.
        binding.root.setText(((RssStar) item).title);
    }

    @Override
    public void registerListener(ItemViewHolder holder, SourceItemBinding binding) {
        binding.root.setOnClickListener(v -> {
            // The position is read when the row is tapped, not captured at bind time, so the row
            // opens the article it shows now.
            RssStar star = (RssStar) getItem(holder.getBindingAdapterPosition());
            // A null item is skipped, and the tap then does nothing.
            if (star != null) {
                // The reader finds the article by its origin and link, which are passed as extras.
                fragment.startActivity(new Intent(context, ReadRssActivity.class)
                        .putExtra("origin", star.origin).putExtra("link", star.link));
            }
        });
    }
}
