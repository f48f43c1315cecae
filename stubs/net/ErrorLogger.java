// Stand-in for a socket-like type of a library not identified here: it reports its remote address.
package net;

import java.net.SocketAddress;

public interface ErrorLogger {
    SocketAddress getRemoteAddress();
}
