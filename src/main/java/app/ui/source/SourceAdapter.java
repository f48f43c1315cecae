/*
 * A dialog fragment that lists stored search results for one book and refreshes them while a
 * search runs. onCreateView fills the adapter at once from the search-book table. onViewCreated
 * then observes searchBooks and starts searchBook, which inserts new finds and posts the full
 * result back to replace the list. changeSource takes a chosen result, rewrites the book's origin
 * in the database and in the current session, then closes the dialog.
 */
package app.ui.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.BookSessionHolder;
import base.BaseDialogFragment;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.SearchBook;

/**
 * The change-source dialog: the book (arguments "name", "author") as each enabled source offers it;
 * a tap on a result reads the book from that source.
 */
public class SourceAdapter extends BaseDialogFragment {
    /**
     * Made anew in each onCreateView and kept so the observer in onViewCreated can refill it.
     */
    public SourceHolder adapter;

    public static SourceAdapter newInstance(String name, String author) {
        SourceAdapter dialog = new SourceAdapter();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("author", author);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * ViewModelProvider(this) scopes the view model to this dialog. Every call returns the same
     * instance while the dialog lives, and its search is cancelled when the dialog is destroyed.
     */
    public CacheSettingsViewModel getViewModel() {
        return new ViewModelProvider(this).get(CacheSettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SourceHolder(this);
        // Reads the table on the main thread while the view is created, so the dialog shows
        // earlier results before any new search finishes.
        adapter.items.addAll(AppDatabaseProvider.get().getSearchBookDao()
                .getChangeSourceSearch(requireArguments().getString("name"), requireArguments().getString("author")));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CacheSettingsViewModel viewModel = getViewModel();
        // Bound to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.searchBooks.observe(getViewLifecycleOwner(), books -> {
            adapter.items.clear();
            adapter.items.addAll(books);
            // The whole list is replaced, so a full notify is used rather than per-row ones.
            adapter.notifyDataSetChanged();
        });
        // Started after the observer is registered. A post comes only when the search inserted
        // something new, so a search that finds nothing leaves the first list in place.
        viewModel.searchBook(requireArguments().getString("name"), requireArguments().getString("author"));
    }

    /** The book (on the shelf and in the reading session) takes the result's source as its origin. */
    public void changeSource(SearchBook searchBook) {
        // Passes the result's name and author with the new origin and originName to the book
        // table.
        AppDatabaseProvider.get().bookDao().changeSource(searchBook.name, searchBook.author, searchBook.origin, searchBook.originName);
        Book book = BookSessionHolder.currentBook;
        // The session book is edited in place only when both name and author match exactly;
        // otherwise it keeps its origin.
        if (book != null && book.getName().equals(searchBook.name) && book.getAuthor().equals(searchBook.author)) {
            book.origin = searchBook.origin;
            book.originName = searchBook.originName;
        }
        // Dismissed after both updates, so the dialog closes whether or not a session book
        // matched.
        dismiss();
    }
}
