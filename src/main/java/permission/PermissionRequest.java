/*
 * Collects permission names, an optional rationale string resource and a granted action; request
 * then checks each permission in turn against the app context. No system prompt is shown: the
 * first missing permission ends the check, shows the rationale as a toast when one is set, and the
 * action does not run.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.theme.AppConfigHolder;
import kotlin.jvm.functions.Function0;

/** Runs the granted action when every permission is held; else shows the rationale. */
public final class PermissionRequest {
    private final List<String> permissions = new ArrayList<>();
    /**
     * A string resource id; 0 means no rationale and no toast.
     */
    private int rationale;
    private Function0 granted;

    /** The Kotlin default-arguments form: the mask says which arguments keep their defaults. */
    public PermissionRequest(int defaultsMask) {
    }

    public void addPermissions(String[] names) {
        // Duplicates are kept and simply checked twice.
        for (String name : names) {
            permissions.add(name);
        }
    }

    public void setRationale(int rationale) {
        this.rationale = rationale;
    }

    public void onGranted(Function0 action) {
        this.granted = action;
    }

    public void request() {
        Context context = AppConfigHolder.getContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (rationale != 0) {
                    Toast.makeText(context, rationale, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        if (granted != null) {
            // The action runs on the calling thread, and only when every permission is granted; an
            // empty list counts as all granted.
            granted.invoke();
        }
    }
}
