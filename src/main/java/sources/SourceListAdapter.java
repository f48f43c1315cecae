package sources;

import android.view.ViewGroup;
import android.widget.TextView;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.action.BookSourceActionLambda;
import app.ui.binding2.SourceItemBinding;
import coroutine.Coroutine;
import coroutines.CoroutineLauncher;
import database.AppDatabaseProvider;
import dialogs.SelectorDialogs;
import io.legado.app.data.entities.BookSourcePart;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** The rows of the book-source list; a row's click offers the source's menu. */
public class SourceListAdapter extends RecyclerAdapter<BookSourcePart, SourceItemBinding> {
    public static final List<String> MENU = Arrays.asList("search", "delete", "refresh", "login", "top", "edit");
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
        binding.root.setText(item.bookSourceName);
    }

    @Override
    public void registerListener(ItemViewHolder holder, SourceItemBinding binding) {
        binding.root.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            BookSourcePart source = getItem(position);
            SelectorDialogs.selector(context, source.bookSourceName, MENU, (dialog, which) -> {
                new BookSourceActionLambda(this, source, position, binding).invoke(MENU.get(which));
                return Unit.INSTANCE;
            });
        });
    }

    /** Reads the source again from the database and shows it in its row. */
    public void refreshSource(BookSourcePart source, int position, SourceItemBinding binding) {
        Coroutine task = CoroutineLauncher.execute(fragment.viewModelLazy.getValue(), null, null, null,
                (scope, continuation) -> AppDatabaseProvider.get().bookSourceDao().getPart(source.getBookSourceUrl()), 31);
        Coroutine.onSuccess(task, (scope, part) -> {
            if (part != null && position < items.size()) {
                items.set(position, (BookSourcePart) part);
                binding.root.setText(((BookSourcePart) part).bookSourceName);
            }
            return Unit.INSTANCE;
        });
    }
}
