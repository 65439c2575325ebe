package com.appodeal.ads.initializing

/**
 * An error met while the SDK initializes; the initialization listener gets the list of them.
 */
sealed class ApdInitializationError(message: String, cause: Throwable?) : Exception(message, cause) {

    /**
     * Because it is sealed, a when over these errors can list every case without an else branch.
     */
    sealed class InternalError(message: String, cause: Throwable?) : ApdInitializationError(message, cause) {

        /** The configuration request failed with [cause]. */
        class SdkConfigurationError(cause: Throwable) : InternalError("SDK configuration failed", cause)
    }
}
