/*
 * Builds the editor by hand: it loads the source named by the sourceUrl argument, or a new one,
 * then adds a toolbar and one labelled text row per field to a scrolling column. Typing updates an
 * EditEntity per row, not the source itself. toFieldMap turns the rows into a key-to-text map, and
 * setField writes such keys back onto a source; SourceImportTask takes this path on save. The
 * JavaScript editor's result changes only the source's mainJs.
 */
package app.ui.sourceedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.dispatch2.CallbackDispatcher;
import app.ui.binding2.SourceEditItemBinding;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BaseSource;
import io.legado.app.data.entities.BookSource;
import io.legado.app.ui.book.source.debug.BookSourceDebugActivity;
import io.legado.app.ui.book.source.edit.JsSourceEditActivity;
import kotlin.reflect.KProperty;

/**
 * The source editor of the book source that argument "sourceUrl" names: a field per row and a
 * toolbar menu to save, show or drop the login, debug the source and edit its JavaScript.
 */
public class SourceEditFragment extends Fragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    /** The edited fields, in row order. */
    static final String[] FIELDS = {"bookSourceUrl", "bookSourceName", "bookSourceGroup", "searchUrl", "exploreUrl", "reviewUrl", "bookSourceComment"};
    /**
     * Always a BookSource once onCreateView has run, which the JavaScript result relies on when it
     * casts.
     */
    public BaseSource source;
    /**
     * Rebuilt on every view creation, one entry per FIELDS key in the same order; each entry's
     * value always holds its row's current text.
     */
    public List<EditEntity> editEntities = new ArrayList<>();
    /**
     * Set by SourceImportTask for the length of its save.
     */
    public boolean isSaving;
    public boolean saveRequested;
    public Toolbar toolbar;
    /** The JavaScript editor; a save there is taken into the source edited here. */
    private final ActivityResultLauncher<Intent> jsEditor = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // On success the stored copy is read again by the URL the source had when it was
                // loaded, and only its mainJs is taken; row edits stay untouched, and a missing
                // stored copy clears mainJs.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    BookSource saved = AppDatabaseProvider.get().getBookSourceDao().getBookSource(((BookSource) source).bookSourceUrl);
                    ((BookSource) source).mainJs = saved == null ? null : saved.mainJs;
                }
            });

    public static SourceEditFragment newInstance(String sourceUrl) {
        SourceEditFragment fragment = new SourceEditFragment();
        Bundle args = new Bundle();
        args.putString("sourceUrl", sourceUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing argument, or a URL with no stored source, gives a new BookSource, so the rows
        // start from its defaults.
        String url = requireArguments().getString("sourceUrl");
        BookSource stored = url == null ? null : AppDatabaseProvider.get().getBookSourceDao().getBookSource(url);
        BookSource bookSource = stored == null ? new BookSource() : stored;
        source = bookSource;
        LinearLayout rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(requireContext());
        toolbar.inflateMenu(R.menu.source_edit);
        // CallbackDispatcher of kind 0 handles the inflated menu's items; the two items added
        // below have their own listeners, which Android calls first, and their true return keeps
        // those clicks from reaching the dispatcher.
        toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this, 0, source));
        toolbar.getMenu().add(0, R.id.menu_debug_source, 0, R.string.debug_source).setOnMenuItemClickListener(item -> {
            // The debug and JavaScript screens get the URL the source was loaded with, not the
            // text typed into the first row.
            startActivity(new Intent(requireContext(), BookSourceDebugActivity.class).putExtra("key", bookSource.bookSourceUrl));
            return true;
        });
        toolbar.getMenu().add(0, R.id.menu_edit_js, 0, R.string.edit_js).setOnMenuItemClickListener(item -> {
            jsEditor.launch(new Intent(requireContext(), JsSourceEditActivity.class).putExtra("sourceUrl", bookSource.bookSourceUrl));
            return true;
        });
        rows.addView(toolbar);
        // Must stay in FIELDS order, since value i is paired with FIELDS[i].
        String[] values = {bookSource.bookSourceUrl, bookSource.bookSourceName, bookSource.bookSourceGroup,
                bookSource.searchUrl, bookSource.exploreUrl, bookSource.reviewUrl, bookSource.bookSourceComment};
        editEntities = new ArrayList<>();
        for (int i = 0; i < FIELDS.length; i++) {
            EditEntity entity = new EditEntity(FIELDS[i], values[i]);
            editEntities.add(entity);
            SourceEditItemBinding row = SourceEditItemBinding.inflate(inflater, rows);
            // The field's key itself serves as the row's label.
            row.inputLayout.setHint(entity.key);
            row.editText.setText(entity.value);
            row.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher is added after setText, so the initial fill does not trigger it;
                    // the entity already holds that value.
                    entity.value = s.toString();
                }
            });
            rows.addView(row.getRoot());
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(rows);
        return scrollView;
    }

    /** The edited fields by key, in row order. */
    public LinkedHashMap<String, String> toFieldMap(List<EditEntity> entities) {
        // A repeated key keeps its first position but takes its last value.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (EditEntity entity : entities) {
            map.put(entity.key, entity.value);
        }
        return map;
    }

    /** Sets the source's field that key names. */
    public static void setField(BookSource source, String key, String value) {
        // Unknown keys leave the source unchanged.
        switch (key) {
            case "bookSourceUrl" -> source.bookSourceUrl = value;
            case "bookSourceName" -> source.bookSourceName = value;
            case "bookSourceGroup" -> source.bookSourceGroup = value;
            case "searchUrl" -> source.searchUrl = value;
            case "exploreUrl" -> source.exploreUrl = value;
            case "reviewUrl" -> source.reviewUrl = value;
            case "bookSourceComment" -> source.bookSourceComment = value;
            default -> {
            }
        }
    }

    /** One edited field. */
    public static final class EditEntity {
        public final String key;
        public String value;

        public EditEntity(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
