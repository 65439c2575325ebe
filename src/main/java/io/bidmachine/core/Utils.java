package io.bidmachine.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread helpers.
 */
public final class Utils {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    /**
     * Posts the runnable to the UI thread; it never runs before this method returns.
     */
    public static void onUiThread(Runnable runnable) {
        uiHandler.post(runnable);
    }
}
