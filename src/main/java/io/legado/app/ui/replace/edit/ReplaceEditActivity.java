package io.legado.app.ui.replace.edit;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The replace-rule editor. Its screen comes with its own issue; CommonHelper.newReplaceEditIntent
 * starts it with the extras id, pattern, isRegex and scope.
 */
public class ReplaceEditActivity extends AppCompatActivity {
    public static int STATIC_FLAGS;
    public final kotlin.Lazy toolPopup = kotlin.LazyKt.lazy(new app.dispatch.DispatchingSupplier(this, 3));
    private Binding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(new android.widget.LinearLayout(this));
        setContentView(binding.root);
    }

    public Binding getBinding() {
        return binding;
    }

    public static final class Binding {
        public final android.widget.LinearLayout root;

        Binding(android.widget.LinearLayout root) {
            this.root = root;
        }
    }
}
