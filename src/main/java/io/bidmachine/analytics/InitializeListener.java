package io.bidmachine.analytics;

/**
 * Told when analytics is ready.
 */
public interface InitializeListener {

    /**
     * AnalyticsInitializer calls this synchronously, before initialize returns.
     */
    void onInitialized();
}
