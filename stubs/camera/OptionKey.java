package camera;

/**
 * Stand-in for CameraX's Config.Option (camera-core, not served here): an option named by its id,
 * with an optional token (for camera2 options, the CaptureRequest.Key). Options sort by id.
 */
public final class OptionKey implements Comparable<OptionKey> {
    public final String id;
    public final Object token;

    public OptionKey(String id, Object token) {
        this.id = id;
        this.token = token;
    }

    @Override
    public int compareTo(OptionKey other) {
        return id.compareTo(other.id);
    }
}
