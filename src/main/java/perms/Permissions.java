/*
 * Holds the read and write external storage pair as a String[], the form
 * PermissionRequest.addPermissions takes.
 */
package perms;

import android.Manifest;

/** Permission groups the app asks for. */
public final class Permissions {
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Permissions() {
    }
}
