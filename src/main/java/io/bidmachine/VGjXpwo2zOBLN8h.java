package io.bidmachine;

import android.content.Context;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.InitializeListener;

/**
 * Starts analytics.
 */
public final class VGjXpwo2zOBLN8h {

    /** The application context analytics runs with; null until started. */
    public static volatile Context context;

    /** The settings analytics was started with; null until started. */
    public static volatile AnalyticsConfig config;

    /** Keeps the application context and the settings, then tells the listener. */
    public static void a(Context context, AnalyticsConfig config, InitializeListener listener) {
        VGjXpwo2zOBLN8h.context = context.getApplicationContext();
        VGjXpwo2zOBLN8h.config = config;
        listener.onInitialized();
    }
}
