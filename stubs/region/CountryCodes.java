package region;

import java.util.Locale;

/** media3's Util.toUpperInvariant for country codes. */
public final class CountryCodes {
    private CountryCodes() {
    }

    public static String normalize(String code) {
        // A null code throws here, while media3's toUpperInvariant returns null.
        return code.toUpperCase(Locale.US);
    }
}
