package app.action;

/** Stand-in for a Room-generated entity adapter of a DAO that is missing here. */
public final class d_2 {
    public d_2(int kind) {
    }
}
