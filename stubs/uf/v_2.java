// Plain stand-in for Firebase Performance's device cache (not served here): its preferences.
package uf;

import android.content.SharedPreferences;

public class v_2 {
    public SharedPreferences a;
}
