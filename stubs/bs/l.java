// Stand-in for firebase-common's component monitor factory (not served here): makes the
// component through its own factory while its name stands on the thread's trace.
package bs;

import com.google.firebase.components.ComponentFactory;

import java.util.ArrayDeque;
import java.util.Deque;

public final class l implements ComponentFactory {
    public static final ThreadLocal<Deque<String>> TRACE = ThreadLocal.withInitial(ArrayDeque::new);

    private final String name;
    private final bf.c component;

    /** Also, merged under this name: CameraX's request-cancel listener and Cronet's read callback. */
    public l(Object owner, int kind, Object request) {
        this.name = null;
        this.component = null;
    }

    public l(String name, int kind, bf.c component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(Object container) {
        TRACE.get().push(name);
        try {
            return component.f.create(container);
        } finally {
            TRACE.get().pop();
        }
    }
}
