// Stand-in for play-services-base's TelemetryData (not served here).
package vb;

import java.util.List;

public class m_2 {
    public final List invocations;
    public final int telemetryConfigVersion;

    public m_2(List invocations, int telemetryConfigVersion) {
        this.invocations = invocations;
        this.telemetryConfigVersion = telemetryConfigVersion;
    }
}
