// Replacement for Firebase Performance's gauge metric.
package metrics;

public final class GaugeMetric {
    public final String sessionId;
    public final String processName;

    public GaugeMetric(String sessionId, String processName) {
        this.sessionId = sessionId;
        this.processName = processName;
    }
}
