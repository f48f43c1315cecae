// Stand-in for CameraX's AsyncFunction (not served here).
package n0;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2 {
    ListenableFuture apply(Object input);
}
