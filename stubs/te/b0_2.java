// Plain stand-in for a library type not identified here: takes a future or a list.
package te;

import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.ListenableFuture;

public class b0_2 {
    public Object last;

    public void t(ListenableFuture future) {
        last = future;
    }

    public void q(ImmutableCollection list) {
        last = list;
    }
}
