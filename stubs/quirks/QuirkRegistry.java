package quirks;

/**
 * Stand-in for CameraX's DeviceQuirks (camera-core, not served here): the quirks of this device,
 * none on the host.
 */
public final class QuirkRegistry {
    public static final ga.d_2 quirks = new ga.d_2();

    private QuirkRegistry() {
    }
}
