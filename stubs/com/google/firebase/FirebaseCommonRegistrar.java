// Stand-in for firebase-common's registrar helpers (not served here): the values of the platform
// version components.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The app's minimum SDK as text, "" when unknown. */
    public static String a(Context context) {
        // firebase-common reads minSdkVersion only from API 24; this reads it always.
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? "" : String.valueOf(info.minSdkVersion);
    }

    /** A value safe for a version header: spaces and slashes become underscores. */
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
