/*
 * onCreate reads the book's chapter titles and bookmarks from the database. It then stacks the
 * catalog fragment, which takes all spare height, above a list of the bookmarks. A chapter tap or
 * a bookmark tap ends the screen with RESULT_OK. The bookmark list is read again whenever a
 * fragment posts a "bookmark" result, such as the dialog opened by a long tap. Once setup is done,
 * a posted DispatchRunnable is handed the session's durChapterIndex.
 */
package io.legado.app.ui.book.toc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding3.BookmarkDialog;
import app.book.BookSessionHolder;
import app.callbacks.CallbackDispatcher;
import app.dispatch.DispatchingSupplier;
import app.dispatch3.DispatchRunnable;
import app.ui.binding2.BookmarkItemBinding;
import catalog.CatalogDialog;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.Bookmark;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The table of contents of a book (extra "bookUrl"): its chapters in a CatalogDialog, the current
 * one jumped to, and its bookmarks. A tapped chapter is jumped to and handed back as the result's
 * "index"; a tapped bookmark hands back its "index" and "chapterPos", a long-tapped one opens in
 * the bookmark dialog, and the list shows what it saves or deletes.
 */
public class TocActivity extends AppCompatActivity {
    public static int STATIC_FLAGS;
    /**
     * Created by DispatchingSupplier on the first getValue call and kept after that.
     */
    public final Lazy highlightStyleHost = LazyKt.lazy(new DispatchingSupplier(this, 9));
    public final CatalogDialog catalog = new CatalogDialog();
    public RecyclerView bookmarkList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String bookUrl = getIntent().getStringExtra("bookUrl");
        // Only the titles reach the catalog, in the order getChapterList returns them.
        List<String> titles = new ArrayList<>();
        for (BookChapter chapter : AppDatabaseProvider.get().getBookChapterDao().getChapterList(bookUrl)) {
            titles.add(chapter.getTitle());
        }
        catalog.setChapters(titles);
        // Set before the fragment is added, so the catalog has its handler from the first tap.
        catalog.getListAdapter().onChapterClick = index -> {
            new DispatchRunnable(catalog, index, 1).run();
            setResult(RESULT_OK, new Intent().putExtra("index", index));
            finish();
        };
        FrameLayout catalogFrame = new FrameLayout(this);
        // The frame needs an id so that the transaction below can place the catalog in it.
        catalogFrame.setId(View.generateViewId());
        bookmarkList = new RecyclerView(this);
        bookmarkList.setLayoutManager(new LinearLayoutManager(this));
        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(AppDatabaseProvider.get().bookmarkDao().getByBook(bookUrl));
        bookmarkList.setAdapter(bookmarkAdapter);
        // The listener is registered with this activity as owner, so results arrive only while the
        // activity is at least started. The result bundle is ignored: the whole list is read again
        // from the database.
        getSupportFragmentManager().setFragmentResultListener("bookmark", this, (key, result) -> {
            bookmarkAdapter.bookmarks = AppDatabaseProvider.get().bookmarkDao().getByBook(bookUrl);
            bookmarkAdapter.notifyDataSetChanged();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 lets the catalog fill whatever height the bookmark list
        // leaves.
        root.addView(catalogFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bookmarkList);
        setContentView(root);
        // Added synchronously, so the catalog is attached before the posted runnable below runs.
        getSupportFragmentManager().beginTransaction().add(catalogFrame.getId(), catalog).commitNow();
        // Posting to the decor view makes this run after onCreate returns. durChapterIndex is read
        // now, not when the runnable runs.
        getWindow().getDecorView().post(new DispatchRunnable(catalog, BookSessionHolder.durChapterIndex, 1));
    }

    /** The book's bookmarks, one row each. */
    private final class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The "bookmark" result listener replaces this list as a whole and then calls
         * notifyDataSetChanged.
         */
        private List<Bookmark> bookmarks;

        BookmarkAdapter(List<Bookmark> bookmarks) {
            this.bookmarks = bookmarks;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BookmarkItemBinding binding = BookmarkItemBinding.inflate(getLayoutInflater(), parent);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.root) {
            };
            // The binding rides on the row's tag, so onBindViewHolder can get it back without a
            // ViewHolder subclass.
            binding.root.setTag(binding);
            binding.root.setOnClickListener(v -> {
                Intent result = new Intent();
                // The position is read at tap time, not when the row is created, so a reused row
                // hands back the bookmark it shows now. CallbackDispatcher fills the result intent
                // from that bookmark.
                new CallbackDispatcher(bookmarks.get(holder.getBindingAdapterPosition()), 14).invoke(result);
                setResult(RESULT_OK, result);
                finish();
            });
            binding.root.setOnLongClickListener(v -> {
                BookmarkDialog.newInstance(bookmarks.get(holder.getBindingAdapterPosition()), false)
                        .show(getSupportFragmentManager(), "bookmarkDialog");
                return true;
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BookmarkItemBinding binding = (BookmarkItemBinding) holder.itemView.getTag();
            Bookmark bookmark = bookmarks.get(position);
            binding.chapterName.setText(bookmark.chapterName);
            binding.bookText.setText(bookmark.bookText);
            binding.contentText.setText(bookmark.content);
        }

        @Override
        public int getItemCount() {
            return bookmarks.size();
        }
    }
}
