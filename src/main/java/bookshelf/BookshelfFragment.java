package bookshelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.legado.app.release.R;

import app.coroutine.BackgroundCoroutine;
import app.ui.binding2.BookshelfGridItemBinding;
import io.legado.app.data.entities.Book;
import io.legado.app.ui.book.info.BookInfoActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The main screen's bookshelf page: the books of its group (-100: the books in no group, which the
 * filter text narrows), kept up to date from the database; a row shows a book's name and author, a
 * tap on it opens the book's info.
 */
public class BookshelfFragment extends Fragment {
    public RecyclerView list;
    public long groupId = -100L;
    public final MutableStateFlow<String> filterState = StateFlowKt.MutableStateFlow(null);
    public final List<Book> books = new ArrayList<>();
    /** 1: by name, 2: by author, else as the database gives them. */
    public int bookSort;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(BookshelfGridItemBinding.inflate(inflater, parent).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Book book = books.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(book.getName() + "\n" + book.getAuthor());
                holder.itemView.setOnClickListener(view -> startActivity(
                        new Intent(view.getContext(), BookInfoActivity.class).putExtra("bookUrl", book.getBookUrl())));
            }

            @Override
            public int getItemCount() {
                return books.size();
            }
        });
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BackgroundCoroutine.BookshelfCollectCoroutine(groupId, this));
    }

    public void showBooks(List<Book> newBooks) {
        books.clear();
        books.addAll(newBooks);
        applySort();
        list.getAdapter().notifyDataSetChanged();
    }

    public void applySort() {
        if (bookSort == 1) books.sort((a, b) -> String.valueOf(a.getName()).compareTo(String.valueOf(b.getName())));
        if (bookSort == 2) books.sort((a, b) -> String.valueOf(a.getAuthor()).compareTo(String.valueOf(b.getAuthor())));
        if (list != null) list.getAdapter().notifyDataSetChanged();
    }

    public void scrollToTop() {
        list.scrollToPosition(0);
    }
}
