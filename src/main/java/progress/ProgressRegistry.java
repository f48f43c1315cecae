/*
 * Keeps progress listeners in a concurrent map keyed by request URL, so downloads on different
 * threads can register and remove them without extra locking. INTERCEPTOR wraps every response
 * body in a ProgressTask keyed by the request URL's toString, so a listener has to be registered
 * under that exact text.
 */
package progress;

import functions.ProgressListener;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The download listeners by URL; INTERCEPTOR reports the bodies of their downloads as they are read. */
public final class ProgressRegistry {
    public static final ConcurrentHashMap<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public static final Interceptor INTERCEPTOR = chain -> {
        Response response = chain.proceed(chain.request());
        String key = chain.request().url().toString();
        return response.newBuilder().body(new ProgressTask(key, response.body())).build();
    };

    private ProgressRegistry() {
    }

    public static void register(String key, ProgressListener listener) {
        LISTENERS.put(key, listener);
    }

    public static void remove(String key) {
        LISTENERS.remove(key);
    }
}
