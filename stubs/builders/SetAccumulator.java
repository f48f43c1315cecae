// Stub for kotlin-stdlib's internal SetBuilder: a set held as the keys of a MapAccumulator.
package builders;

public final class SetAccumulator {
    public static final SetAccumulator EMPTY = new SetAccumulator(new MapAccumulator().build());

    public final MapAccumulator backing;

    public SetAccumulator(MapAccumulator backing) {
        this.backing = backing;
    }

    public void add(Object element) {
        backing.put(element, Boolean.TRUE);
    }
}
