// Stand-in for firebase-components' Component (not served here; its constructor is private there):
// a name, what it provides and depends on, how and when it is made, and the events it publishes.
package bf;

import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class c {
    public final String a;
    public final Set b;
    public final Set c_2;
    public final int d;
    public final int e;
    public final ComponentFactory f;
    public final Set g;

    public c(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
            ComponentFactory factory, Set publishedEvents) {
        a = name;
        b = providedInterfaces;
        c_2 = dependencies;
        d = instantiation;
        e = type;
        f = factory;
        g = publishedEvents;
    }
}
