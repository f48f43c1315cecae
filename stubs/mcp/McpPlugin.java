// Stand-in for the MCP Kotlin SDK's server plugin, which keeps its logger private (the SDK is not
// used here).
package mcp;

import logging.LogWriter;

public final class McpPlugin {
    public static final LogWriter logger = new LogWriter("McpPlugin");
}
