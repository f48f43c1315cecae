// Stand-in for Cronet's JavaUrlRequest checked runnable (not served here).
package u40;

import java.io.IOException;

public interface l0_2 {
    void run() throws IOException;
}
