package ga;

/**
 * Stand-in for a CameraX interface (camera-core, not served here) whose members nothing calls.
 */
public interface b_2 {
}
