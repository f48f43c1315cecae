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
 * One callback type serves two file-result handlers. $r8$classId is fixed at construction and
 * selects the branch; any value other than 0 takes the default branch.
 */
public final class SkinExportHandler implements ActivityResultCallback {
    public final int $r8$classId;
    public final BottomBarSkinActivity activity;

    public SkinExportHandler(BottomBarSkinActivity bottomBarSkinActivity, int i) {
        this.$r8$classId = i;
        this.activity = bottomBarSkinActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.$r8$classId;
        BottomBarSkinActivity bottomBarSkinActivity = this.activity;
        switch (i) {
            case 0:
                HandleFileResult result = (HandleFileResult) obj;
                int i10 = BottomBarSkinActivity.$stable;
                result.getClass();
                Uri uri = result.uri;
                // Only a non-null uri is passed on to ActivityCoroutineBlock. A null uri ends the
                // callback with no effect.
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bottomBarSkinActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ActivityCoroutineBlock(bottomBarSkinActivity, uri, null, 4));
                    break;
                }
                break;
            default:
                HandleFileResult result2 = (HandleFileResult) obj;
                int i11 = BottomBarSkinActivity.$stable;
                result2.getClass();
                // The success toast appears only when a uri came back. A null uri gives no
                // message.
                if (result2.uri != null) {
                    FontDialogs.toast(bottomBarSkinActivity, R.string.export_success);
                    break;
                }
                break;
        }
    }
}
