package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * The app's base activity: each screen gives its view binding, and the base shows its root as the
 * screen's content.
 */
public abstract class VMBaseActivity extends AppCompatActivity {

    public abstract ViewBinding getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewBinding().getRoot());
    }
}
