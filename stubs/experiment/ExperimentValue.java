// Stand-in for an experiment value kept in a configuration snapshot, from a library not
// identified here; DEFAULT stands when a snapshot holds none.
package experiment;

public final class ExperimentValue {
    public static final ExperimentValue DEFAULT = new ExperimentValue("default");
    public final String name;

    public ExperimentValue(String name) {
        this.name = name;
    }
}
