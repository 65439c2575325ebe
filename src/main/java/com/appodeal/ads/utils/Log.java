/*
 * Each event becomes one "[tag] event: message" line, logged at debug priority unless verbose is
 * given; a throwable is logged on its own at warning priority.
 */
package com.appodeal.ads.utils;

/**
 * SDK log, written to android.util.Log under the "Appodeal" tag.
 */
public final class Log {

    public enum LogLevel {
        debug, verbose
    }

    private static final String TAG = "Appodeal";

    public static void log(Throwable throwable) {
        android.util.Log.w(TAG, throwable);
    }

    public static void log(String tag, String event, String message) {
        log(tag, event, message, LogLevel.debug);
    }

    public static void log(String tag, String event, String message, LogLevel level) {
        // Example: tag "Net", event "load" and message "ok" give "[Net] load: ok"; a null part
        // prints as "null".
        String line = String.format("[%s] %s: %s", tag, event, message);
        if (level == LogLevel.verbose) {
            android.util.Log.v(TAG, line);
        } else {
            android.util.Log.d(TAG, line);
        }
    }
}
