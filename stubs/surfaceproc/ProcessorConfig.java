package surfaceproc;

/**
 * Stand-in for CameraX's processing OutConfig (camera-core, not served here): the target of an
 * output.
 */
public class ProcessorConfig {
    public final int target;

    public ProcessorConfig(int target) {
        this.target = target;
    }
}
