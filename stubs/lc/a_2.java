package lc;

/**
 * Stand-in for an unidentified library's constant that YamlConstructor's three-argument
 * constructor keeps; its value is unknown, so it is a plain marker.
 */
public final class a_2 {
    public static final Object b = new Object();

    private a_2() {
    }
}
