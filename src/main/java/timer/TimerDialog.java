/*
 * Builds the sleep-timer form in code from the arguments bundle. Two number fields and a checkbox
 * are filled from the bundle, and missing keys read as 0 or false. The ok button reads them back,
 * passes them to the hosting ReadBookActivity and then closes the dialog.
 */
package timer;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.legado.app.release.R;

import io.legado.app.ui.book.read.ReadBookActivity;

/**
 * The sleep-timer dialog, opened with its arguments minute, chapter and episodes: ok sets the
 * reader's sleep timer from its fields.
 */
public class TimerDialog extends DialogFragment {
    /**
     * These are assigned in onCreateView, and setTimer reads them, so a click can only act after
     * the view exists.
     */
    public EditText minuteEdit;
    public EditText chapterEdit;
    public CheckBox episodesCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when the dialog was created without an arguments bundle.
        Bundle args = requireArguments();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        minuteEdit = numberEdit(R.string.timer_minute, args.getInt("minute"));
        chapterEdit = numberEdit(R.string.timer_chapter, args.getInt("chapter"));
        episodesCheck = new CheckBox(requireContext());
        episodesCheck.setText(R.string.timer_episodes);
        episodesCheck.setChecked(args.getBoolean("episodes"));
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> setTimer());
        layout.addView(minuteEdit);
        layout.addView(chapterEdit);
        layout.addView(episodesCheck);
        layout.addView(ok);
        return layout;
    }

    private EditText numberEdit(int hint, int value) {
        EditText edit = new EditText(requireContext());
        edit.setHint(hint);
        // A plain number input: the keyboard offers digits only, with no sign or decimal point.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setText(String.valueOf(value));
        return edit;
    }

    private static int number(EditText edit) {
        String text = edit.getText().toString();
        // A cleared field counts as 0 instead of reaching parseInt with empty text; "30" becomes
        // 30.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /**
     * The cast requires the host activity to be a ReadBookActivity, otherwise it throws
     * ClassCastException; dismiss comes after the values are handed over.
     */
    private void setTimer() {
        ((ReadBookActivity) requireActivity()).setSleepTimer(number(minuteEdit), number(chapterEdit), episodesCheck.isChecked());
        dismiss();
    }
}
