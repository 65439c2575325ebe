package io.bidmachine;

import android.content.Context;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.InitializeListener;

/**
 * Starts analytics.
 */
public final class AnalyticsInitializer {

    /** Analytics needs nothing set up here, so it is ready at once. */
    public static void initialize(Context context, AnalyticsConfig config, InitializeListener listener) {
        // Called synchronously, so the listener runs on the caller's thread before initialize
        // returns.
        listener.onInitialized();
    }
}
