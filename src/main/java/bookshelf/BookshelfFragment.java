package bookshelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.legado.app.release.R;

import app.coroutine.BackgroundCoroutine;
import app.dispatch3.DispatchRunnable;
import app.ui.binding2.BookshelfGridItemBinding;
import database.AppDatabaseProvider;
import group.GroupEditDialog;
import group.GroupListAdapter;
import io.legado.app.data.entities.Book;
import io.legado.app.ui.book.import_.local.ImportBookActivity;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.book.manage.BookshelfManageActivity;
import io.legado.app.ui.widget.TitleBar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import search.SearchFragment;

/**
 * The main screen's bookshelf page: the books of its group (-100: the books in no group, which the
 * filter text narrows), kept up to date from the database, under a title bar with the shelf's menu;
 * a row shows a book's name and author, a tap on it opens the book's info.
 */
public class BookshelfFragment extends Fragment {
    public RecyclerView list;
    public long groupId = -100L;
    public final MutableStateFlow<String> filterState = StateFlowKt.MutableStateFlow(null);
    public final List<Book> books = new ArrayList<>();
    /** 1: by name, 2: by author, else as the database gives them. */
    public int bookSort;

    public BookshelfFragment() {
        // The sort menu stores the chosen order here (DispatchRunnable), kept across recreation.
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookSort = requireArguments().getInt("bookSort");
    }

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
        return withTitleBar(list);
    }

    /** The page: the title bar with the shelf's menu, the search box's place, and the list. */
    private View withTitleBar(View content) {
        TitleBar titleBar = new TitleBar(content.getContext(), null);
        titleBar.setTitle(R.string.bookshelf);
        titleBar.inflateMenu(R.menu.main_bookshelf);
        titleBar.setOnMenuItemClickListener(this::onMenuItemClick);
        FrameLayout searchBox = new FrameLayout(content.getContext());
        searchBox.setId(R.id.shelf_search_box);
        LinearLayout page = new LinearLayout(content.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(titleBar);
        page.addView(searchBox);
        page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    private boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_search) {
            showSearchBox();
        } else if (id == R.id.menu_bookshelf_sort) {
            new AlertDialog.Builder(requireContext()).setTitle(R.string.bookshelf_sort)
                    .setSingleChoiceItems(R.array.bookshelf_sorts, bookSort, (dialog, which) -> {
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
        if (getChildFragmentManager().findFragmentById(R.id.shelf_search_box) != null) return;
        SearchFragment search = new SearchFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.shelf_search_box, search).commitNow();
        search.controller.results.observe(this,
                found -> filterState.setValue(search.controller.getSearchState().query));
    }

    /** The groups, each row opening its popup menu. */
    private void showGroups() {
        GroupListAdapter adapter = new GroupListAdapter(requireContext());
        adapter.groups.addAll(AppDatabaseProvider.get().bookGroupDao().all());
        RecyclerView groups = new RecyclerView(requireContext());
        groups.setLayoutManager(new LinearLayoutManager(requireContext()));
        groups.setAdapter(adapter);
        new AlertDialog.Builder(requireContext()).setTitle(R.string.group_manage).setView(groups).show();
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
