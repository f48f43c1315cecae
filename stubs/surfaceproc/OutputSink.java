package surfaceproc;

/**
 * Stand-in for CameraX's SurfaceProcessorInternal (camera-core, not served here): takes the
 * output surfaces that a node provides.
 */
public interface OutputSink {
    void accept(SurfaceOutputItem output);
}
