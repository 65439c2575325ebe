// Replacement for Firebase Performance's network request metric.
package metrics;

public final class NetworkRequestMetric {
}
