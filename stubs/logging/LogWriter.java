// Stand-in for the logger that the MCP Kotlin SDK's server plugin keeps privately (the SDK is not
// used here): its name only.
package logging;

public final class LogWriter {
    public final String name;

    public LogWriter(String name) {
        this.name = name;
    }
}
