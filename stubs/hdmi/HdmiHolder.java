package hdmi;

/** Plain stand-in: holds media3's audio capabilities receiver. */
public final class HdmiHolder {
    public final Object provider;

    public HdmiHolder(Object provider) {
        this.provider = provider;
    }
}
