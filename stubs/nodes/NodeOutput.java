package nodes;

/**
 * Stand-in for CameraX's DualSurfaceProcessorNode (camera-core, not served here): the processor
 * that its outputs go to.
 */
public class NodeOutput {
    public final Object sink;

    public NodeOutput(Object sink) {
        this.sink = sink;
    }
}
