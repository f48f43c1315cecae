package menu;

/** Text slicing. */
public final class MenuUtils {
    private MenuUtils() {
    }

    /** The text from start, less its last dropFromEnd characters. */
    public static String slice(int dropFromEnd, int start, String text) {
        return text.substring(start, text.length() - dropFromEnd);
    }
}
