/*
 * Binds the change-source list: each row shows a SearchBook from items with its origin name,
 * author and two rating marks coloured by its score. A tap hands the row's book to the host's
 * changeSource. A long press opens a menu whose choice reorders, edits, disables or deletes the
 * book's stored source. Rows look up their book by the holder's current position when the event
 * fires, so clicks follow rows that have moved.
 */
package app.ui.source;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.ChangeSourceItemBinding;
import dao.BookSourceDao;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.SearchBook;
import io.legado.app.ui.book.source.edit.JsSourceEditActivity;
import menu.MenuAction;
import popup.SourceMenuEvent;
import viewholder.SourceItem;

/** The change-source list: each source's offer of the book (a tap takes it), its rating marks and its action menu. */
public final class SourceHolder extends RecyclerView.Adapter<SourceItem> {
    /**
     * Receives tapped books, and must already be able to give a context when this adapter is
     * built.
     */
    public final SourceAdapter host;
    public final Context context;
    /**
     * The rows' data, read by position and filled outside this class, so callers must notify the
     * adapter after changing it; the delete choice removes from it and notifies by itself.
     */
    public final List<SearchBook> items = new ArrayList<>();
    /**
     * The last menu shown; its dismissal is passed to SourceMenuHandler of kind 1.
     */
    public AlertDialog menuDialog;

    public SourceHolder(SourceAdapter host) {
        this.host = host;
        this.context = host.requireContext();
    }

    public Object getItem(int position) {
        // Out-of-range positions, such as the -1 a holder reports once its row is gone, give null
        // instead of throwing, and the click handlers check for that.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public SourceItem onCreateViewHolder(ViewGroup parent, int viewType) {
        ChangeSourceItemBinding binding = ChangeSourceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // Each row's icons get their own drawable state, so the tint that mark sets for one row
        // does not spread to other rows sharing the same drawable.
        binding.ivGood.getDrawable().mutate();
        binding.ivBad.getDrawable().mutate();
        SourceItem holder = new SourceItem(binding);
        // The last argument separates the marks: 0 for the good one, 1 for the bad one.
        binding.ivGood.setOnClickListener(new SearchBookToggleListener(binding, this, holder, 0));
        binding.ivBad.setOnClickListener(new SearchBookToggleListener(binding, this, holder, 1));
        binding.getRoot().setOnClickListener(view -> {
            SearchBook book = (SearchBook) getItem(holder.getBindingAdapterPosition());
            if (book != null) {
                host.changeSource(book);
            }
        });
        binding.getRoot().setOnLongClickListener(view -> {
            showMenu((SearchBook) getItem(holder.getBindingAdapterPosition()));
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SourceItem holder, int position) {
        SearchBook book = items.get(position);
        ChangeSourceItemBinding binding = holder.binding;
        binding.tvOrigin.setText(book.originName);
        binding.tvAuthor.setText(book.author);
        // Score 2 shows the good mark bright red and hides the bad one; score 0 shows both pale;
        // score -1 hides the good mark and shows the bad one bright blue.
        mark(binding.ivGood, book.score >= 0, book.score > 0 ? R.color.md_red_A200 : R.color.md_red_100);
        mark(binding.ivBad, book.score <= 0, book.score < 0 ? R.color.md_blue_A200 : R.color.md_blue_100);
    }

    private void mark(ImageView view, boolean visible, int color) {
        view.setVisibility(visible ? ImageView.VISIBLE : ImageView.GONE);
        view.getDrawable().setTint(context.getColor(color));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void showMenu(SearchBook book) {
        if (book == null) {
            return;
        }
        SourceMenuEvent menu = new SourceMenuEvent();
        // SourceMenuHandler of kind 0 gets the empty event first, and its items and markedKeys are
        // read only after that.
        new SourceMenuHandler(this, 0).invoke(menu);
        CharSequence[] titles = new CharSequence[menu.items.size()];
        for (int i = 0; i < titles.length; i++) {
            MenuAction action = menu.items.get(i);
            SpannableString title = new SpannableString(action.title);
            // Marked entries are drawn in the same red as a positive good mark.
            if (menu.markedKeys.contains(action.key)) {
                title.setSpan(new ForegroundColorSpan(context.getColor(R.color.md_red_A200)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            titles[i] = title;
        }
        // The click's index points into the same items list the titles came from, so index and key
        // always match.
        menuDialog = new AlertDialog.Builder(context)
                .setItems(titles, (dialog, which) -> onMenuItem(book, menu.items.get(which).key)).create();
        menuDialog.setOnDismissListener(dialog -> new SourceMenuHandler(this, 1).invoke(dialog));
        menuDialog.show();
    }

    private void onMenuItem(SearchBook book, String key) {
        BookSourceDao dao = AppDatabaseProvider.get().getBookSourceDao();
        // The stored source is looked up by the book's origin; if it no longer exists, every
        // choice, delete included, does nothing.
        BookSource source = dao.getBookSource(book.origin);
        if (source == null) {
            return;
        }
        switch (key) {
            case "topSource":
                // One below the smallest stored order, e.g. a smallest order of 3 gives 2, so the
                // source sorts ahead of all others when orders ascend.
                source.customOrder = dao.getMinOrder() - 1;
                dao.update(source);
                break;
            case "bottomSource":
                // One above the largest stored order, e.g. a largest order of 9 gives 10.
                source.customOrder = dao.getMaxOrder() + 1;
                dao.update(source);
                break;
            case "editSource":
                context.startActivity(new Intent(context, JsSourceEditActivity.class).putExtra("sourceUrl", source.bookSourceUrl));
                break;
            case "disableSource":
                source.enabled = false;
                dao.update(source);
                break;
            // Any key not matched above removes the source from the database and the book from the
            // list, then redraws every row.
            default:
                dao.delete(source);
                items.remove(book);
                notifyDataSetChanged();
                break;
        }
    }
}
