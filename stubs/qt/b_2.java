// Stand-in for Markwon (not served here): image and table plugin factories.
package qt;

import android.content.Context;
import com.bumptech.glide.RequestManager;

public class b_2 {
    public static Object k(RequestManager requests) {
        return requests;
    }

    public static Object j(Context context) {
        return new b_2();
    }
}
