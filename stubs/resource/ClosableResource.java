package resource;

/** Stand-in for an unidentified library's closable resource. */
public interface ClosableResource {
    void close();
}
