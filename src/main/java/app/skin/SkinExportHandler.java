/*
 * Handles the result of a file pick for the bottom-bar skin screen. Case 0 takes the returned uri
 * and starts ActivityCoroutineBlock with it on the activity's lifecycle scope. The other case
 * shows an export-success toast. In both cases a result without a uri does nothing.
 */
package app.skin;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.legado.app.release.R;

import coroutine.ActivityCoroutineBlock;

import file.HandleFileResult;

import io.legado.app.ui.config.BottomBarSkinActivity;

import app.util.FontDialogs;

/**
 * One callback type serves two file-result handlers. kind is fixed at construction and
 * selects the branch; any value other than 0 takes the default branch.
 */
public final class SkinExportHandler implements ActivityResultCallback {
    public final int kind;
    public final BottomBarSkinActivity activity;

    public SkinExportHandler(BottomBarSkinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        BottomBarSkinActivity bottomBarSkinActivity = this.activity;
        switch (this.kind) {
            case 0:
                HandleFileResult result = (HandleFileResult) value;
                // getClass throws at once if the result itself is null.
                result.getClass();
                Uri uri = result.uri;
                if (uri != null) {
                    // The activity's lifecycle scope cancels the block if the activity is
                    // destroyed. The default start schedules it right away.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bottomBarSkinActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ActivityCoroutineBlock(bottomBarSkinActivity, uri, null, 4));
                    break;
                }
                break;
            default:
                HandleFileResult result2 = (HandleFileResult) value;
                result2.getClass();
                // The toast appears only when a uri came back; otherwise the result is dropped
                // silently.
                if (result2.uri != null) {
                    FontDialogs.toast(bottomBarSkinActivity, R.string.export_success);
                    break;
                }
                break;
        }
    }
}
