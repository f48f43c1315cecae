package bx;

/** Stand-in for Dagger's InstanceFactory (transport-runtime, not served here): a held value. */
public final class e_2 {
    public final Object c;

    public e_2(Object instance) {
        this.c = instance;
    }
}
