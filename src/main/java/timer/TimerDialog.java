package timer;

import androidx.fragment.app.DialogFragment;

/**
 * The sleep-timer dialog, opened with its arguments minute, chapter and episodes. A plain stand-in:
 * the timer screen itself is not in this project.
 */
public class TimerDialog extends DialogFragment {
}
