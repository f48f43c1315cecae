package camfmt;

/**
 * Stand-in for CameraX's target names (camera-core, not served here): a use-case target bit set
 * as text.
 */
public final class Formatting {
    private Formatting() {
    }

    public static String targetName(int target) {
        StringBuilder name = new StringBuilder();
        if ((target & 1) != 0) name.append("PREVIEW|");
        if ((target & 2) != 0) name.append("IMAGE_CAPTURE|");
        if ((target & 4) != 0) name.append("VIDEO_CAPTURE|");
        return name.length() == 0 ? "UNKNOWN" : name.substring(0, name.length() - 1);
    }
}
