/*
 * Rebuilds a Bookmark from its argument bundle and fills the edit fields. OK or Delete writes
 * through the bookmark DAO, posts the result, and closes the dialog. newInstance writes the bundle
 * keys that onViewCreated reads back, so the two must keep the same key names. The binding is
 * created lazily by FragmentViewBindingProperty.
 */
package app.binding3;

import android.os.Bundle;
import android.view.View;

import com.legado.app.release.R;

import app.binding2.ViewBinderFactory;
import app.ui.binding2.ChapterEditBinding;
import base.BaseDialogFragment;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Bookmark;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import viewbinding.FragmentViewBindingProperty;

/**
 * A bookmark to edit: its chapter name, the marked text and the note. OK stores it, Cancel closes,
 * Delete (shown for a stored bookmark only) removes it; a save or a delete is handed to the host as
 * the fragment result "bookmark".
 */
public final class BookmarkDialog extends BaseDialogFragment {
    /**
     * Property metadata handed to the delegate's getValue. Entry 0 describes the binding property.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(BookmarkDialog.class, "binding",
            "getBinding()Lio/legado/app/databinding/FragmentChapterEditBinding;", 0)};
    public final FragmentViewBindingProperty bindingDelegate;

    public BookmarkDialog() {
        super(R.layout.fragment_chapter_edit, false);
        // The delegate creates the binding on first access, using ViewBinderFactory(7).
        bindingDelegate = new FragmentViewBindingProperty(new ViewBinderFactory(7));
    }

    /** The dialog for the bookmark; isNew hides Delete. */
    public static BookmarkDialog newInstance(Bookmark bookmark, boolean isNew) {
        Bundle args = new Bundle();
        // The fields go into the arguments because those survive recreation of the fragment, for
        // example after rotation, so a recreated dialog shows the same bookmark.
        args.putLong("time", bookmark.time);
        args.putString("bookUrl", bookmark.bookUrl);
        args.putString("bookText", bookmark.bookText);
        args.putString("chapterName", bookmark.chapterName);
        args.putString("content", bookmark.content);
        args.putInt("chapterIndex", bookmark.chapterIndex);
        args.putInt("chapterPos", bookmark.chapterPos);
        args.putBoolean("isNew", isNew);
        BookmarkDialog dialog = new BookmarkDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public ChapterEditBinding getBinding() {
        return (ChapterEditBinding) bindingDelegate.getValue(this, properties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // requireArguments throws IllegalStateException if the dialog was created without an
        // arguments bundle.
        Bundle args = requireArguments();
        Bookmark bookmark = new Bookmark();
        bookmark.time = args.getLong("time");
        bookmark.bookUrl = args.getString("bookUrl", "");
        bookmark.chapterName = args.getString("chapterName");
        bookmark.chapterIndex = args.getInt("chapterIndex");
        bookmark.chapterPos = args.getInt("chapterPos");
        ChapterEditBinding binding = getBinding();
        binding.toolBar.setTitle(R.string.bookmark);
        binding.tvChapterName.setText(bookmark.chapterName);
        binding.editBookText.setText(args.getString("bookText"));
        binding.editNote.setText(args.getString("content"));
        // A new bookmark has no stored row to remove, so Delete is hidden for it.
        binding.btnDelete.setVisibility(args.getBoolean("isNew") ? View.GONE : View.VISIBLE);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            // The edited texts are read only when OK is pressed, so Cancel discards them.
            bookmark.bookText = binding.editBookText.getText().toString();
            bookmark.content = binding.editNote.getText().toString();
            // The bookmark carries the time, bookUrl and chapter fields from the arguments, so
            // saving a stored bookmark writes it back with the same values.
            AppDatabaseProvider.get().bookmarkDao().insert(bookmark);
            done();
        });
        binding.btnDelete.setOnClickListener(v -> {
            // Deletes the bookmark as rebuilt from the arguments, without reading the edited
            // texts.
            AppDatabaseProvider.get().bookmarkDao().delete(bookmark);
            done();
        });
    }

    private void done() {
        // The result bundle is empty, so a listener for "bookmark" on the parent fragment manager
        // learns only that something changed, not what.
        getParentFragmentManager().setFragmentResult("bookmark", new Bundle());
        dismiss();
    }
}
