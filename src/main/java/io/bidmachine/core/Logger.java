package io.bidmachine.core;

import android.util.Log;

/**
 * Writes the SDK's messages to the Android log.
 */
public final class Logger {

    private static final String TAG = "BidMachine";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Throwable throwable) {
        // Throwables are logged at warning level with their stack trace; messages at debug level.
        Log.w(TAG, throwable);
    }
}
