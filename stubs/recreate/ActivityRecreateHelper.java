package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Plain stand-in for androidx.core's package-private ActivityRecreator statics: no framework
 * members are looked up, so recreation before Android P takes the plain recreate() path.
 */
public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field receiverField;

    private ActivityRecreateHelper() {
    }
}
