package io.legado.app.ui.book.import_.local;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.ActivityBindingFactory;
import app.dispatch4.CallbackDispatcher;
import config.ConstantsHolder;
import filepicker.FilePickResult;
import base.VMBaseActivity;
import layoutbinding.ImportBookBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen that imports local book files. */
public class ImportBookActivity extends VMBaseActivity {
    public static int stableFlags;
    public final ActivityResultLauncher<FilePickResult> selectFolder =
            registerForActivityResult(new FilePickResult.Contract(true), new CallbackDispatcher(this, 5));
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 2));

    @Override
    public ImportBookBinding getViewBinding() {
        return (ImportBookBinding) bindingDelegate.getValue();
    }

    /** Shows the import folder again. */
    public void reload(boolean scroll) {
        String dir = ConstantsHolder.getImportDir();
        getViewBinding().tvPath.setText(dir == null ? "" : dir);
    }
}
