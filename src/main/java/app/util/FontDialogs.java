/*
 * Helpers around toasts, a content-description view search and read access to a uri. The message
 * overloads need an attached fragment, since they take its context. withReadAccess runs a read
 * directly, or behind a storage permission request.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import permission.PermissionRequest;
import perms.Permissions;

/** Short messages to the user. */
public final class FontDialogs {
    private FontDialogs() {
    }

    public static void toast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(int messageId, Fragment fragment) {
        toast(fragment.requireContext(), messageId);
    }

    public static void showMessage(Fragment fragment, String message) {
        showToast(fragment.requireContext(), message, Toast.LENGTH_SHORT);
    }

    /** The first view under root whose content description is the given text, or null. */
    public static android.view.View findByDescription(android.view.View root, String description) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Android matches descriptions that contain the text, ignoring case, and lists views
        // depth-first, so the first partial match wins.
        root.findViewsWithText(found, description, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static boolean isContentScheme(Uri uri) {
        // A uri with no scheme gives false.
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    /** Runs the read at once for a content uri; a file path first needs the storage permission. */
    public static void withReadAccess(Fragment fragment, Uri uri, Function0 read) {
        if (isContentScheme(uri)) {
            read.invoke();
            return;
        }
        // Any uri that is not a content uri, file paths included, goes through the request; read
        // is given only as its granted action, and a copy of the STORAGE array is passed.
        PermissionRequest request = new PermissionRequest(0);
        request.addPermissions(Arrays.copyOf(Permissions.STORAGE, Permissions.STORAGE.length));
        request.onGranted(read);
        request.request();
    }
}
