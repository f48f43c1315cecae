// Stand-in for play-services-base's TelemetryLoggingOptions (not served here): the API name.
package vb;

public class n_2 {
    public final String api;

    public n_2(String api) {
        this.api = api;
    }
}
