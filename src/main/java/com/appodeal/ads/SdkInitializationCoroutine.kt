/*
 * Runs SDK startup as one suspending sequence: it initializes and sets up the initializer, waits
 * for the configuration, starts the services built from it, marks completion, then hands the
 * post-initialization step to a background job.
 */
package com.appodeal.ads

import android.app.Application
import android.content.Context
import com.appodeal.ads.initializing.ApdInitializationError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.InitializationListener

/**
 * Coroutine implementation of initialization process
 */
class SdkInitializationCoroutine(
    private val initializer: Initializer,
    private val application: Application,
    private val appKey: String,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope): Job {

        initializer.initialize(application, appKey, InitializationListener(0))

        initializer.setUp(context, appKey)

        // Suspends until the configuration result arrives, and services are loaded and started
        // only on success.
        initializer.configLoader.awaitConfig()
            .onSuccess { config ->
                val services = initializer.loadServices(context, config)

                initializer.services.controller.start(services.toSet())
            }
            .onFailure {
                // A failed configuration request is recorded, initialization still completes
                initializer.errors.add(ApdInitializationError.InternalError.SdkConfigurationError(it))
            }

        // Reached on both paths, after services start or the error is recorded.
        initializer.completion.finish()

        // The returned job calls onInitialized on the IO dispatcher in the caller's scope, only
        // after completion is marked.
        return scope.launch(Dispatchers.IO) {
            initializer.onInitialized(context)
        }
    }

}
