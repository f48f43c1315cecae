/*
 * Shows imported RSS sources against a SourceMatch that holds, for each index, the stored source
 * or null, plus a flag. showMatches copies the flags into selected before it sets the items, so
 * every checkbox starts from its flag and later taps change only the copy. getSelectedSources
 * keeps the sources whose entry is true. matches must be set before showMatches, and its lists
 * must line up index by index with the sources.
 */
package sourcelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.legado.app.release.R;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.ui.binding2.SourceImportItemBinding;
import io.legado.app.data.entities.RssSource;
import ui.SourceMatch;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription-source import list: each imported source with what it matches in the database
 * (new, newer or already there); the new and newer ones start checked.
 */
public class SourceAdapter extends RecyclerAdapter<RssSource, SourceImportItemBinding> {
    /**
     * volatile makes a value written on one thread visible to reads on another.
     */
    public volatile SourceMatch matches;
    public final List<Boolean> selected = new ArrayList<>();

    public SourceAdapter(Context context) {
        super(context);
    }

    /** Shows the imported sources once their matches are known. */
    public void showMatches(List<RssSource> sources) {
        // Cleared first, so a second call replaces the old choices instead of appending to them.
        selected.clear();
        selected.addAll(matches.flags);
        setItems(sources);
    }

    /** The checked sources. */
    public List<RssSource> getSelectedSources() {
        List<RssSource> list = new ArrayList<>();
        // items and selected are walked together, so they must have the same length.
        for (int i = 0; i < items.size(); i++) {
            if (selected.get(i)) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    @Override
    public SourceImportItemBinding getViewBinding(ViewGroup parent) {
        return SourceImportItemBinding.inflate(inflater, parent);
    }

    @Override
    public void convert(ItemViewHolder holder, SourceImportItemBinding binding, RssSource item, List<Object> payloads) {
        // The layout position indexes both selected and the match lists for this row.
        int position = holder.getLayoutPosition();
        binding.sourceCheckBox.setText(item.sourceName);
        binding.sourceCheckBox.setChecked(selected.get(position));
        binding.commentText.setText(item.sourceUrl);
        binding.openText.setVisibility(View.GONE);
        RssSource stored = (RssSource) matches.stored.get(position);
        // A null stored source shows import_new. Otherwise a true flag shows import_update and a
        // false flag shows import_existing; for example, a stored match with flag false shows
        // import_existing.
        binding.stateText.setText(stored == null ? R.string.import_new : (Boolean) matches.flags.get(position) ? R.string.import_update : R.string.import_existing);
    }

    @Override
    public void registerListener(ItemViewHolder holder, SourceImportItemBinding binding) {
        // The checkbox's new state is written into selected at the row's current position, which
        // is the value getSelectedSources reads.
        binding.sourceCheckBox.setOnClickListener(v -> selected.set(holder.getBindingAdapterPosition(), binding.sourceCheckBox.isChecked()));
    }
}
