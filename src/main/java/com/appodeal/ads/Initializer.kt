package com.appodeal.ads

import android.app.Application
import android.content.Context
import com.appodeal.ads.context.AppContextHolder
import com.appodeal.ads.initializing.ApdInitializationError
import com.appodeal.ads.utils.AppExecutors
import com.appodeal.ads.utils.Log
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CompletableDeferred
import listeners.InitializationListener
import org.json.JSONObject

/**
 * The steps [SdkInitializationCoroutine] runs. The configuration is a JSON object fetched with a
 * GET of [configUrl] (the setting that names the config server); its "services" array names the
 * services to start.
 */
class Initializer(var configUrl: String) {

    /**
     * Null until initialize has been called.
     */
    var appKey: String? = null
        private set
    private var listener: InitializationListener? = null

    val configLoader = ConfigLoader()
    val services = Services()
    val errors = mutableListOf<ApdInitializationError>()
    val completion = Completion()

    @Volatile
    var isInitialized = false
        private set

    /** Keeps the app context, key and listener. */
    fun initialize(application: Application, appKey: String, listener: InitializationListener) {
        AppContextHolder.context = application
        this.appKey = appKey
        this.listener = listener
    }

    /** Starts the configuration request. */
    fun setUp(context: Context, appKey: String) = configLoader.request(configUrl, appKey)

    /** One service per name in the configuration's "services" array. */
    fun loadServices(context: Context, config: JSONObject): List<Service> {
        val names = config.optJSONArray("services") ?: return emptyList()
        // The names keep their array order. A name listed twice gives two separate Service
        // objects.
        return List(names.length()) { Service(names.getString(it)) }
    }

    fun onInitialized(context: Context) {
        isInitialized = true
        Log.log("Initializer", "Initialized", "app key: $appKey")
    }

    /** Fetches the configuration in the background; [awaitConfig] suspends until it answers. */
    class ConfigLoader {
        /**
         * The deferred completes only once. A second request's result is dropped, and awaitConfig
         * keeps returning the first.
         */
        private val result = CompletableDeferred<Result<JSONObject>>()

        fun request(url: String, appKey: String) {
            AppExecutors.backgroundExecutor.execute {
                // runCatching turns any network or JSON failure into a failed Result, so
                // awaitConfig returns rather than waiting forever.
                result.complete(runCatching {
                    // "?" is appended as is, so configUrl must not carry a query already. An app
                    // key of "a b" is sent as "a+b".
                    val query = "?app_key=" + URLEncoder.encode(appKey, "UTF-8")
                    val connection = URL(url + query).openConnection() as HttpURLConnection
                    try {
                        JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                    } finally {
                        connection.disconnect()
                    }
                })
            }
        }

        suspend fun awaitConfig(): Result<JSONObject> = result.await()
    }

    /** A service the configuration names. */
    class Service(val name: String)

    class Services {
        val controller = ServicesController()
    }

    /** Starts services; [started] records each one started. */
    class ServicesController {
        val started = mutableListOf<Service>()

        fun start(services: Set<Service>) {
            // Adds in the set's iteration order. Services from repeated calls accumulate,
            // duplicates included.
            started += services
        }
    }

    inner class Completion {
        @Volatile
        var isFinished = false
            private set

        /** Marks initialization done and tells the listener, with the errors met. */
        fun finish() {
            isFinished = true
            // With no listener, because initialize was never called, only the flag is set.
            listener?.onInitializationFinished(errors)
        }
    }
}
