package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog with its controller's content panel, which AppCompat keeps private. */
public class DialogHolder extends AlertDialog {
    public final Controller controller = new Controller();

    public DialogHolder(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.contentPanel = findViewById(androidx.appcompat.R.id.contentPanel);
    }

    public static final class Controller {
        public ViewGroup contentPanel;
    }
}
