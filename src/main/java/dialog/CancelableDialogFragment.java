/*
 * Makes the dialog non-cancelable in onCreate and, once its view exists, posts a task to that view
 * that runs after CANCELABLE_DELAY and is tied to the view's lifecycle owner.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dispatch5.RunnableTask;

/** A dialog that can't be dismissed at first and becomes cancelable after a short delay. */
public class CancelableDialogFragment extends DialogFragment {
    public static final long CANCELABLE_DELAY = 3000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new TextView(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // CANCELABLE_DELAY is 3000 ms, so back presses and outside taps are refused for three
        // seconds after the view is created.
        view.postDelayed(new RunnableTask(getViewLifecycleOwner(), 3, this), CANCELABLE_DELAY);
    }
}
