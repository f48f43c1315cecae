/*
 * Reads ANDROID_ID through the application context's content resolver and gives an empty string
 * when the platform returns null.
 */
package device;

import android.provider.Settings;

import app.theme.AppConfigHolder;

/** This device's identity. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The device's Android id. */
    public static String deviceId() {
        String id = Settings.Secure.getString(AppConfigHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
