/*
 * Keeps one Gson, made when the class loads, which getGson returns to every caller.
 */
package gson;

import com.google.gson.Gson;

/** The app's shared Gson. */
public final class GsonExtensions {
    private static final Gson GSON = new Gson();

    private GsonExtensions() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
