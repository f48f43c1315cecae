/*
 * Lists book sources as text rows showing the name, the check status and the summary. A tap opens
 * a selector of seven localised labels, and the tapped index picks the matching key in MENU, so
 * MENU and LABELS must keep the same order. The "check" key starts the check service for that one
 * source. Every other key goes to BookSourceActionLambda along with this adapter, the row position
 * and the binding.
 */
package sources;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.action.BookSourceActionLambda;
import app.ui.binding2.SourceItemBinding;
import com.legado.app.release.R;
import coroutine.Coroutine;
import coroutines.CoroutineLauncher;
import database.AppDatabaseProvider;
import dialogs.SelectorDialogs;
import io.legado.app.data.entities.BookSourcePart;
import io.legado.app.service.CheckSourceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * The rows of the book-source list, each with its last check's result; a row's click offers the
 * source's menu, whose check starts CheckSourceService over the source.
 */
public class SourceListAdapter extends RecyclerAdapter<BookSourcePart, SourceItemBinding> {
    /**
     * Index i names the action whose label is LABELS[i].
     */
    public static final List<String> MENU = Arrays.asList("search", "delete", "refresh", "login", "top", "edit", "check");
    private static final int[] LABELS = {R.string.search, R.string.delete, R.string.refresh, R.string.login,
            R.string.to_top, R.string.edit, R.string.check};
    public final SourceListFragment fragment;

    public SourceListAdapter(SourceListFragment fragment) {
        super(fragment.requireContext());
        this.fragment = fragment;
    }

    @Override
    public SourceItemBinding getViewBinding(ViewGroup parent) {
        return new SourceItemBinding(new TextView(context));
    }

    @Override
    public void convert(ItemViewHolder holder, SourceItemBinding binding, BookSourcePart item, List<Object> payloads) {
        // No status gives just the name. Status OK with an empty summary gives "Name · OK", and
        // with the summary "slow" it gives "Name · OK: slow".
        binding.root.setText(item.checkStatus == null ? item.bookSourceName
                : item.bookSourceName + " · " + item.checkStatus + (item.checkSummary == null || item.checkSummary.isEmpty() ? "" : ": " + item.checkSummary));
    }

    @Override
    public void registerListener(ItemViewHolder holder, SourceItemBinding binding) {
        binding.root.setOnClickListener(v -> {
            // The position is read at tap time, so the row's current source is used.
            int position = holder.getBindingAdapterPosition();
            BookSourcePart source = getItem(position);
            // Labels are resolved on every tap, so they follow the current locale.
            List<String> labels = new ArrayList<>();
            for (int label : LABELS) {
                labels.add(context.getString(label));
            }
            SelectorDialogs.selector(context, source.bookSourceName, labels, (dialog, which) -> {
                // which is the tapped label's index and is used directly as an index into MENU.
                if (MENU.get(which).equals("check")) {
                    context.startService(new Intent(context, CheckSourceService.class)
                            .putExtra(CheckSourceService.EXTRA_SELECT_IDS, new String[]{source.getBookSourceUrl()}));
                } else {
                    new BookSourceActionLambda(this, source, position, binding).invoke(MENU.get(which));
                }
                return Unit.INSTANCE;
            });
        });
    }

    /** Reads the source again from the database and shows it in its row. */
    public void refreshSource(BookSourcePart source, int position, SourceItemBinding binding) {
        // Loads the source part by its URL in a coroutine launched on the fragment's view model.
        Coroutine task = CoroutineLauncher.execute(fragment.viewModelLazy.getValue(), null, null, null,
                (scope, continuation) -> AppDatabaseProvider.get().bookSourceDao().getPart(source.getBookSourceUrl()), 31);
        Coroutine.onSuccess(task, (scope, part) -> {
            // A null part, or a position beyond the current list, leaves the row unchanged.
            if (part != null && position < items.size()) {
                // The entry is replaced in place, and only its row is redrawn.
                items.set(position, (BookSourcePart) part);
                notifyItemChanged(position);
            }
            return Unit.INSTANCE;
        });
    }
}
