package io.bidmachine.analytics;

/**
 * The settings analytics is started with.
 */
public final class AnalyticsConfig {
}
