package component;

/** Stand-in for an unidentified library's component: a named part registered in a ComponentConfig. */
public class Component {
    public final String name;

    public Component(String name) {
        this.name = name;
    }
}
