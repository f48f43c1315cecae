package observe;

/** Plain stand-in for CameraX's camera wrapper: the owner it reports to. */
public final class ObserverWrapper {
    private final ObserverOwner owner;

    public ObserverWrapper(ObserverOwner owner) {
        this.owner = owner;
    }

    public ObserverOwner getOwner() {
        return owner;
    }
}
