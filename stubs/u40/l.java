// Stand-in for Cronet's CheckedRunnable (not served here).
package u40;

import java.io.IOException;

public interface l {
    void run() throws IOException;
}
