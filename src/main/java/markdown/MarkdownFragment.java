/*
 * Makes a plain TextView its whole view and keeps it in a Binding. Once the view exists it posts a
 * RunnableTask of kind 23 carrying the markdown argument.
 */
package markdown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch5.RunnableTask;

/** Shows the markdown text given in its "markdown" argument. */
public class MarkdownFragment extends Fragment {
    private Binding binding;

    public static class Binding {
        public final TextView contentView;

        Binding(TextView contentView) {
            this.contentView = contentView;
        }
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is replaced on each view creation, and getBinding gives null before the
        // first one.
        binding = new Binding(new TextView(requireContext()));
        return binding.contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String markdown = getArguments() != null ? getArguments().getString("markdown") : null;
        // With no arguments or no markdown key nothing is posted and the TextView stays empty.
        if (markdown != null) {
            view.post(new RunnableTask(this, 23, markdown));
        }
    }
}
