package audio;

/** Plain stand-in for media3's audio capabilities receiver: its registered state. */
public final class HdmiProvider {
    public HdmiState state;
}
