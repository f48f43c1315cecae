/*
 * A dialog fragment with an input field for the curl command, a legacy checkbox and an output
 * field. onCreateView inflates the layout, sets the toolbar's title and menu and routes menu
 * clicks to a dispatcher, and setOutput writes the converted text back. The binding exists only
 * once onCreateView has run, so getBinding returns null and setOutput cannot be used before then.
 */
package curl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.legado.app.release.R;

import app.dispatch4.CallbackDispatcher;
import base.BaseDialogFragment;
import holders.ActivityHolder;
import kotlin.reflect.KProperty;

/** Turns a curl command into a request rule that can be copied or inserted into the code editor. */
public class CurlConvertDialog extends BaseDialogFragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    public final ActivityHolder holder = new ActivityHolder();
    private Binding binding;

    /**
     * Looks up each view by id once, so every field is fixed for the life of one inflated layout.
     */
    public static final class Binding {
        public final View root;
        public final Toolbar toolbar;
        public final EditText inputText;
        public final CheckBox legacyCheck;
        public final EditText outputText;

        Binding(View root) {
            this.root = root;
            this.toolbar = root.findViewById(R.id.toolbar);
            this.inputText = root.findViewById(R.id.input_text);
            this.legacyCheck = root.findViewById(R.id.legacy_check);
            this.outputText = root.findViewById(R.id.output_text);
        }
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves attaching the view to the fragment, and each
        // recreated view replaces the earlier Binding.
        binding = new Binding(inflater.inflate(R.layout.dialog_curl_convert, container, false));
        binding.toolbar.setTitle(R.string.curl_converter);
        binding.toolbar.inflateMenu(R.menu.curl_convert);
        binding.toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this, 4));
        return binding.root;
    }

    public void setOutput(String output) {
        binding.outputText.setText(output);
    }
}
