/*
 * Loads a chapter's content through ContentEditViewModel, shows it raw or with tags stripped, and
 * saves the edited text back. getTarget rebuilds the chapter from the arguments on every call. The
 * view model's content LiveData drives setContent, and menu clicks go to a CallbackDispatcher.
 * Each strip rebuilds PositionMapper's table, so mapPosition is valid only for the text stripped
 * last.
 */
package app.content;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.legado.app.release.R;

import app.dispatch4.CallbackDispatcher;
import app.support.SharedKeys;
import base.BaseDialogFragment;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.lib.theme.view.ThemeEditText;
import kotlin.Pair;
import utils.ColorUtils;

/**
 * Edits the text of a reader chapter (arguments "title", "bookUrl", "url", "index"). In plain-text mode the
 * HTML tags are hidden and positionMapper maps shown offsets back to the raw text.
 */
public class ContentEditDialog extends BaseDialogFragment {
    public static final SharedKeys keys = new SharedKeys();
    /**
     * Read from preferences when the view is created. It decides whether setContent strips tags.
     */
    public boolean plainText;
    public final PositionMapper positionMapper = new PositionMapper();
    private Binding binding;
    private ContentEditViewModel viewModel;

    /** Shown-to-raw offsets of the plain-text form. */
    public static final class PositionMapper {
        /**
         * rawOffsets[k] is the raw index of shown character k, with one extra entry for the end.
         * Before any strip, the initial {0} maps every position to 0.
         */
        private int[] rawOffsets = new int[]{0};

        /** Strips the tags, remembering where each shown character sits in the raw text. */
        String strip(String raw) {
            StringBuilder plain = new StringBuilder();
            // One slot per raw character plus one for the end is enough, because the shown text is
            // never longer than the raw text.
            rawOffsets = new int[raw.length() + 1];
            boolean inTag = false;
            for (int i = 0; i < raw.length(); i++) {
                char c = raw.charAt(i);
                // Any '<' starts a tag, so an unclosed '<' hides everything after it. A '>'
                // outside a tag is kept as text.
                if (c == '<') {
                    inTag = true;
                } else if (c == '>' && inTag) {
                    inTag = false;
                } else if (!inTag) {
                    // For "a<b>c" the shown text is "ac": shown 0 maps to raw 0 and shown 1 to raw
                    // 4.
                    rawOffsets[plain.length()] = i;
                    plain.append(c);
                }
            }
            // The end entry maps a cursor placed after the last shown character to the raw end, 5
            // in the "a<b>c" example.
            rawOffsets[plain.length()] = raw.length();
            return plain.toString();
        }

        public int mapPosition(int position, boolean toPlain) {
            // Clamps the position into the table, so negative values read entry 0 and values past
            // the end read the last entry.
            return rawOffsets[Math.max(0, Math.min(position, rawOffsets.length - 1))];
        }
    }

    /**
     * The toolbar and editor views, found by id in the inflated layout.
     */
    public static final class Binding {
        public final View root;
        public final Toolbar toolbar;
        public final ThemeEditText contentView;

        Binding(View root) {
            this.root = root;
            this.toolbar = root.findViewById(R.id.toolbar);
            this.contentView = root.findViewById(R.id.content_view);
        }
    }

    public Binding getBinding() {
        return binding;
    }

    public ContentEditViewModel getViewModel() {
        return viewModel;
    }

    public BookChapter getTarget() {
        Bundle args = requireArguments();
        // Builds a new BookChapter on every call, so changes made to the returned object are not
        // kept.
        BookChapter chapter = new BookChapter(args.getString("title"), args.getString("url"), false);
        chapter.setBookUrl(args.getString("bookUrl"));
        chapter.setIndex(args.getInt("index"));
        return chapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.dialog_content_edit, container, false));
        viewModel = new ViewModelProvider(this).get(ContentEditViewModel.class);
        // Read before the content observer is attached, so the first text shown already uses the
        // right mode.
        plainText = ColorUtils.getPrefBoolean(requireContext(), SharedKeys.PLAIN_TEXT, false);
        binding.toolbar.setTitle(getTarget().getTitle());
        binding.toolbar.inflateMenu(R.menu.content_edit);
        binding.toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this, 1));
        refreshMenu(this, false);
        // Every new content value replaces the editor text, including any edits not yet saved.
        viewModel.content.observe(getViewLifecycleOwner(), this::setContent);
        viewModel.reload(getTarget(), false);
        return binding.root;
    }

    public void setContent(String content) {
        binding.contentView.setText(plainText ? positionMapper.strip(content) : content);
    }

    public Pair getSelectionRange() {
        return new Pair(binding.contentView.getSelectionStart(), binding.contentView.getSelectionEnd());
    }

    public void restoreSelection(int start, int end) {
        int length = binding.contentView.getText().length();
        // Both ends are clamped to 0 and the text length: (5, 50) on 20 characters selects 5 to
        // 20.
        binding.contentView.setSelection(Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length)));
    }

    /** Stores the edited text as the chapter's content. */
    public void save() {
        Editable text = binding.contentView.getText();
        // Saves exactly what the editor shows, which in plain-text mode is the stripped text.
        viewModel.save(getTarget(), text == null ? "" : text.toString());
    }

    /** Asks for a word and selects its first place after the cursor, or from the start. */
    public void showSearch() {
        EditText input = new EditText(requireContext());
        new AlertDialog.Builder(requireContext()).setView(input).setPositiveButton(android.R.string.search_go, (d, w) -> {
            String text = binding.contentView.getText().toString();
            String word = input.getText().toString();
            // Searches from the end of the selection first.
            int at = text.indexOf(word, binding.contentView.getSelectionEnd());
            // If nothing is found after the cursor, the search starts again from the beginning.
            if (at < 0) {
                at = text.indexOf(word);
            }
            // An empty word is never selected. Searching "ab" in "xab ab" with the cursor at 2
            // finds index 4 and selects 4 to 6.
            if (at >= 0 && !word.isEmpty()) {
                binding.contentView.setSelection(at, at + word.length());
            }
        }).show();
    }

    /** Shows the plain-text item's state. */
    public static void refreshMenu(ContentEditDialog dialog, boolean animate) {
        // Only the check mark is updated, so code that changes plainText must call this to keep
        // the menu in step.
        dialog.binding.toolbar.getMenu().findItem(R.id.menu_content_plain_text).setChecked(dialog.plainText);
    }
}
