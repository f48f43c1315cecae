/*
 * Subclasses give a view binding and set up their views in initView. onCreate shows the binding,
 * makes a Toolbar with the id title_bar the action bar, and only then calls initView. Menu calls
 * go through the compat methods, which subclasses override instead of the framework ones.
 */
package base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

/**
 * The app's base activity: each screen gives its view binding, and the base shows its root as the
 * screen's content, with the layout's title bar as the action bar that holds the screen's menu.
 */
public abstract class VMBaseActivity extends AppCompatActivity {

    public VMBaseActivity() {
    }

    /** The Kotlin default-arguments form: the mask says which arguments keep their defaults, here all. */
    public VMBaseActivity(int defaultsMask) {
    }

    /**
     * Read once in onCreate; its root becomes the screen's content.
     */
    public abstract ViewBinding getViewBinding();

    /** Sets the screen's views up once its content is shown. */
    public void initView(Bundle savedInstanceState) {
    }

    public boolean onCompatCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onCompatOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /** Registers a result launcher, the callback first. */
    public ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewBinding().getRoot());
        // A missing title bar, or one that is not a Toolbar, is skipped.
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar instanceof Toolbar) {
            setSupportActionBar((Toolbar) titleBar);
        }
        // Runs last, so initView finds the content and the action bar already in place.
        initView(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return onCompatCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onCompatOptionsItemSelected(item);
    }
}
