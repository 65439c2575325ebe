package com.appodeal.ads.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Executors shared by the SDK; background work such as network I/O runs on [backgroundExecutor].
 */
object AppExecutors {
    @JvmStatic
    val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool()
}
