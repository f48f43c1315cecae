/*
 * Builds a vertical form from rowUis in onCreateView, making a spinner, a text view or a text
 * input for each row type. rowUiNames is kept in row order, so a view's id minus 1000 indexes both
 * lists. Values live in a view model that survives recreation, and filling them in is posted to
 * the view so it runs after the view is attached. rowUis must be set before the view is created,
 * or the form is empty.
 */
package form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch5.RunnableTask;
import com.legado.app.release.R;
import io.legado.app.data.entities.rule.RowUi;
import io.legado.app.ui.widget.text.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A form built from a source's rows: one view per row, with id 1000 plus its index. */
public class RowUiFragment extends Fragment {
    public List<RowUi> rowUis;
    /**
     * Rebuilt with each view, with names in the same order as the view ids.
     */
    public final List<String> rowUiNames = new ArrayList<>();
    public boolean valuesApplied;
    private Binding binding;

    public static class Binding {
        public final LinearLayout root;

        Binding(LinearLayout root) {
            this.root = root;
        }
    }

    public static class RowUiViewModel extends ViewModel {
        /**
         * LinkedHashMap keeps the order in which values were put.
         */
        public Map<String, String> rowValues = new LinkedHashMap<>();
    }

    public Binding getBinding() {
        return binding;
    }

    public RowUiViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this fragment on every call, so the
        // values outlive configuration changes.
        return new ViewModelProvider(this).get(RowUiViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding(root);
        // Cleared first so that a recreated view does not append the names a second time.
        rowUiNames.clear();
        if (rowUis != null) {
            for (int i = 0; i < rowUis.size(); i++) {
                RowUi ui = rowUis.get(i);
                rowUiNames.add(ui.getName());
                View view;
                if ("select".equals(ui.getType())) {
                    LinearLayout row = new LinearLayout(requireContext());
                    AppCompatSpinner spinner = new AppCompatSpinner(requireContext());
                    spinner.setId(R.id.sp_type);
                    // A select row without chars still gets a spinner, just with no options.
                    List<String> options = ui.getChars() != null ? Arrays.asList(ui.getChars()) : new ArrayList<>();
                    spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, options));
                    row.addView(spinner);
                    view = row;
                } else if ("button".equals(ui.getType()) || "toggle".equals(ui.getType())) {
                    // Button and toggle rows are plain text views with no input.
                    view = new TextView(requireContext());
                } else {
                    TextInputLayout layout = new TextInputLayout(requireContext(), null);
                    layout.addView(new EditText(requireContext()));
                    layout.setHint(ui.getViewName() != null ? ui.getViewName() : ui.getName());
                    view = layout;
                }
                // Example: the third row (index 2) gets id 1002, while its inner spinner keeps the
                // fixed sp_type id.
                view.setId(1000 + i);
                root.addView(view);
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.post(new RunnableTask(this, 1, null));
    }

    /** Shows these values in their rows once laid out; a null value takes the row's default. */
    public void applyValues(Map<String, ?> values) {
        // requireView throws if called before onCreateView or after the view is destroyed.
        requireView().post(new RunnableTask(this, 1, values));
    }
}
