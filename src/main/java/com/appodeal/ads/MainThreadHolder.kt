package com.appodeal.ads

import android.os.Handler
import android.os.Looper

/**
 * The handler that posts work to the main thread.
 */
object MainThreadHolder {
    /**
     * Built on first access through Kotlin's synchronized lazy, then shared by every caller.
     */
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
