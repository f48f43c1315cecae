/*
 * Builds the shelf page from its view binding and answers the title-bar menu. It launches a
 * collector coroutine, tied to the view's lifecycle, for groupId and this fragment. The books list
 * is shared state: showBooks refills it, applySort reorders it in place, and the adapter reads it
 * by position, so each change is followed by notifyDataSetChanged. The sort code travels from the
 * fragment arguments into bookSort in onCreate. The continue-reading header is redrawn after every
 * refill because its stats show the size of books.
 */
package bookshelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.legado.app.release.R;

import app.binding3.BindingFactory;
import app.coroutine.BackgroundCoroutine;
import app.dispatch3.DispatchRunnable;
import app.ui.binding2.BookshelfFragmentBinding;
import app.ui.binding2.BookshelfGridItemBinding;
import app.ui.binding2.ContinueReadingBinding;
import database.AppDatabaseProvider;
import group.GroupEditDialog;
import group.GroupListAdapter;
import io.AppConfig;
import io.legado.app.data.entities.Book;
import io.legado.app.ui.book.import_.local.ImportBookActivity;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.book.manage.BookshelfManageActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import search.SearchFragment;

/**
 * The main screen's bookshelf page: the books of its group (-100: the books in no group, which the
 * filter text narrows), kept up to date from the database, under a title bar with the shelf's menu
 * and the continue-reading header; a row shows a book's name and author, a tap on it opens the
 * book's info.
 */
public class BookshelfFragment extends Fragment {
    /**
     * Set in onViewCreated and null before it, so showContinueReading and the other code that
     * reads it must run after that.
     */
    public BookshelfFragmentBinding binding;
    /**
     * The same view as binding.rvBookshelf once onViewCreated has run; applySort checks it for
     * null because it may be called earlier.
     */
    public RecyclerView list;
    /**
     * Passed by value when the collector launches, so a later change only takes effect on the next
     * onViewCreated.
     */
    public long groupId = -100L;
    /**
     * Starts null; showSearchBox writes the search box's current query here each time its results
     * change.
     */
    public final MutableStateFlow<String> filterState = StateFlowKt.MutableStateFlow(null);
    /**
     * The adapter's backing list, changed in place and never replaced, because the adapter reads
     * this field directly.
     */
    public final List<Book> books = new ArrayList<>();
    /** 1: by name, 2: by author, else as the database gives them. */
    public int bookSort;

    public BookshelfFragment() {
        // Starts with the stored order; the sort menu (DispatchRunnable) stores the chosen one here
        // and in the settings.
        Bundle arguments = new Bundle();
        arguments.putInt("bookSort", AppConfig.getBookshelfSort());
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments cannot throw here, because the constructor always sets the arguments.
        bookSort = requireArguments().getInt("bookSort");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_bookshelf_fragment, container, false);
    }

    /**
     * Dispatches on the item id and returns true for every item, unknown ones included, so each
     * click counts as handled.
     */
    private boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_search) {
            showSearchBox();
        } else if (id == R.id.menu_bookshelf_sort) {
            new AlertDialog.Builder(requireContext()).setTitle(R.string.bookshelf_sort)
                    .setSingleChoiceItems(R.array.bookshelf_sorts, bookSort, (dialog, which) -> {
                        // which is the tapped row's index; dismissing right after means a single
                        // tap both picks the sort and closes the dialog.
                        new DispatchRunnable(this, which, 10).run();
                        dialog.dismiss();
                    }).show();
        } else if (id == R.id.menu_add_group) {
            new GroupEditDialog().show(getChildFragmentManager(), "groupEdit");
        } else if (id == R.id.menu_group_manage) {
            showGroups();
        } else if (id == R.id.menu_import_local) {
            startActivity(new Intent(requireContext(), ImportBookActivity.class));
        } else if (id == R.id.menu_bookshelf_manage) {
            startActivity(new Intent(requireContext(), BookshelfManageActivity.class));
        }
        return true;
    }

    /** The search box above the list; what it searches for filters the shelf. */
    private void showSearchBox() {
        // Keeps a single search box: if the container already holds a fragment, the call does
        // nothing.
        if (getChildFragmentManager().findFragmentById(R.id.shelf_search_box) != null) return;
        SearchFragment search = new SearchFragment();
        // commitNow attaches the fragment synchronously, before its results are observed on the
        // next line.
        getChildFragmentManager().beginTransaction().replace(R.id.shelf_search_box, search).commitNow();
        // The observer is bound to the fragment's lifecycle, not the view's; any change of results
        // copies the current query into filterState, whatever the results are.
        search.controller.results.observe(this,
                found -> filterState.setValue(search.controller.getSearchState().query));
    }

    /** The groups, each row opening its popup menu. */
    private void showGroups() {
        GroupListAdapter adapter = new GroupListAdapter(requireContext());
        // The groups are copied once when the dialog opens, so changes made later don't reach a
        // dialog that is already open.
        adapter.groups.addAll(AppDatabaseProvider.get().bookGroupDao().all());
        RecyclerView groups = new RecyclerView(requireContext());
        groups.setLayoutManager(new LinearLayoutManager(requireContext()));
        groups.setAdapter(adapter);
        new AlertDialog.Builder(requireContext()).setTitle(R.string.group_manage).setView(groups).show();
    }

    /** The page: the title bar with the shelf's menu, the search box's place, the continue-reading header and the list. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes the factory returns this page's binding type; everything below that
        // touches binding depends on this line.
        binding = (BookshelfFragmentBinding) new BindingFactory(6).invoke(this);
        binding.titleBar.setTitle(R.string.bookshelf);
        binding.titleBar.inflateMenu(R.menu.main_bookshelf);
        binding.titleBar.setOnMenuItemClickListener(this::onMenuItemClick);
        // Runs before the list exists and counts whatever books holds at this moment; showBooks
        // redraws the header later.
        showContinueReading();
        list = binding.rvBookshelf;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass around each inflated
                // row.
                return new RecyclerView.ViewHolder(BookshelfGridItemBinding.inflate(getLayoutInflater(), parent).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Book book = books.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(book.getName() + "\n" + book.getAuthor());
                // The listener is reset on every bind and captures the book bound at that moment,
                // then passes on its bookUrl.
                holder.itemView.setOnClickListener(view -> startActivity(
                        new Intent(view.getContext(), BookInfoActivity.class).putExtra("bookUrl", book.getBookUrl())));
            }

            @Override
            public int getItemCount() {
                return books.size();
            }
        });
        // In the view lifecycle's scope, collection stops when the view is destroyed and starts
        // again with the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BackgroundCoroutine.BookshelfCollectCoroutine(groupId, this));
    }

    /**
     * Needs list to be set, so it works only after onViewCreated.
     */
    public void showBooks(List<Book> newBooks) {
        books.clear();
        books.addAll(newBooks);
        // Sorts before notifying, so the rows bind in the chosen order.
        applySort();
        list.getAdapter().notifyDataSetChanged();
        // Redrawn last so the stats count the new books.
        showContinueReading();
    }

    /**
     * The header: the book read last, its chapter and how far in the book that is (a tap reads on
     * there), and the number of books; hidden while no book has been read.
     */
    private void showContinueReading() {
        // Queried again on every redraw; a null result hides the header and skips the rest.
        Book last = AppDatabaseProvider.get().bookDao().lastRead();
        ContinueReadingBinding header = binding.shelfHeader;
        header.getRoot().setVisibility(last == null ? View.GONE : View.VISIBLE);
        if (last == null) return;
        // Only the size of the last book's chapter list is used.
        int chapters = AppDatabaseProvider.get().getBookChapterDao().getChapterList(last.getBookUrl()).size();
        ((TextView) header.nameText).setText(last.getName());
        ((TextView) header.chapterText).setText(last.durChapterTitle);
        // durChapterIndex counts from 0, so +1 counts the current chapter as read: index 4 of 10
        // chapters gives 5 * 100 / 10 = 50%. Integer division rounds down, and max(chapters, 1)
        // avoids dividing by zero when no chapters are stored (index 0 then shows 100%).
        header.percentText.setText((last.durChapterIndex + 1) * 100 / Math.max(chapters, 1) + "%");
        ((TextView) header.statsText).setText(getString(R.string.shelf_stats, books.size()));
        // The listener captures last and its chapter index as they were at this redraw.
        header.continueReading.setOnClickListener(view -> startActivity(BookInfoActivity.readIntent(requireContext(), last, last.durChapterIndex)));
    }

    /**
     * Sorts in place by the String.valueOf form of the key, so a null sorts as the text "null".
     * compareTo is case-sensitive ("Zoo" comes before "apple"). List.sort is stable, so equal keys
     * keep their previous order. Any other code leaves the order as it is.
     */
    public void applySort() {
        if (bookSort == 1) books.sort((a, b) -> String.valueOf(a.getName()).compareTo(String.valueOf(b.getName())));
        if (bookSort == 2) books.sort((a, b) -> String.valueOf(a.getAuthor()).compareTo(String.valueOf(b.getAuthor())));
        // Before onViewCreated list is null, and only books is sorted.
        if (list != null) list.getAdapter().notifyDataSetChanged();
    }

    /**
     * Needs list, so it may be called only after onViewCreated.
     */
    public void scrollToTop() {
        list.scrollToPosition(0);
    }
}
