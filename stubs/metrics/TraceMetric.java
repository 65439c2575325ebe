// Replacement for Firebase Performance's trace metric.
package metrics;

/**
 * Empty here, unlike Firebase's TraceMetric message, which carries a name, a duration and
 * counters.
 */
public final class TraceMetric {
}
