package highlight;

import androidx.fragment.app.DialogFragment;

/**
 * The highlight-rule editor dialog, opened with its arguments pattern, isRegex, scope and style. A
 * plain stand-in: the editor itself is not in this project.
 */
public class HighlightRuleDialog extends DialogFragment {
}
