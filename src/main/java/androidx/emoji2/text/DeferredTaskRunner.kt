/*
 * Packs a deferred call into a Runnable: the constructor captures up to three arguments and an
 * integer selector, and run casts the arguments to the types the selected branch needs and
 * performs that call. Many branches forward straight to one method, while others carry their own
 * steps. These include loading emoji metadata on a given executor, shutting a session down,
 * recording local writes, allocating target ids and building performance metrics. A wrong or null
 * argument for the selected task fails at its cast when run executes, not at construction.
 */
package androidx.emoji2.text

import AppFlags.DefaultConfigLoader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.ValueCallback

import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.exoplayer2.b.g
import com.applovin.exoplayer2.c.h
import com.applovin.exoplayer2.h.m
import com.applovin.exoplayer2.h.q
import com.applovin.exoplayer2.m.n
import com.applovin.exoplayer2.v
import com.appodeal.ads.AdsUtils
import com.appodeal.ads.MainThreadHolder
import com.appodeal.ads.LoadFailureCallback
import com.appodeal.ads.networking.LoadingError
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose

import core.Target

import io.bidmachine.AdsFormat
import io.bidmachine.AnalyticsInitializer
import io.bidmachine.ads.networks.notsy.NotsyCacheEntry
import io.bidmachine.analytics.AnalyticsConfig
import io.bidmachine.analytics.InitializeListener

import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor

import local.TargetData

import metrics.TraceMetric

/**
 * Runs one of several deferred tasks, chosen by [task], with up to three captured arguments.
 */
class DeferredTaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val task: Int
) : Runnable {

    /**
     * Task 8 tells each listener in the list the outcome: finished when state.initialized is true,
     * failed with the error otherwise. third must be a non-null LoadingError even on success,
     * because the non-null cast rejects null.
     */
    private fun notifyInitializationListeners() {
        val state = first as com.appodeal.ads.adapters.bidmachine.BidMachineInitializationState
        @Suppress("UNCHECKED_CAST")
        val listeners = second as List<com.appodeal.ads.adapters.bidmachine.BidMachineInitializationListener>
        val error = third as LoadingError

        for (listener in listeners) {
            if (state.initialized) {
                listener.onInitializationFinished()
            } else {
                listener.onInitializationFailed(error)
            }
        }
        // Removal happens under the lock on the state class, the lock that guards the set, and
        // comes after the loop, so each listener is notified before it leaves the set.
        synchronized(com.appodeal.ads.adapters.bidmachine.BidMachineInitializationState::class.java) {
            state.listeners.removeAll(listeners)
        }
    }

    override fun run() {
        // Any task value without its own branch, negative or above 22, reaches the final branch,
        // which passes third before second: the format goes in the second slot and the token in
        // the third.
        when (task) {
            0 -> {
                // Task 0 builds the font-provider config, points its metadata loader at the given
                // executor and starts loading with a callback bound to that executor.
                val loader = first as DefaultConfigLoader
                val loaderCallback = second as kotlin.jvm.internal.EmojiLoaderCallback
                val executor = third as ThreadPoolExecutor

                try {
                    val config = FontRequestEmojiCompatConfig.Factory.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader
                    // The executor is assigned under the loader's lock, and before load is called,
                    // so the assignment is in place when loading begins.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.metadataLoader.load(BackgroundLoaderCallback(loaderCallback, executor))
                } catch (e: Throwable) {
                    // Any throwable, including the missing provider, goes to the callback, and
                    // then the executor is shut down.
                    loaderCallback.onFailed(e)
                    executor.shutdown()
                }
            }
            1 -> {
                // Task 1 stops the controller, then cancels the watchdog, then calls shutdownNow,
                // which tries to interrupt running tasks and drops queued ones.
                val controller = first as session.SessionController
                val watchdog = second as watchdog.Watchdog
                val service: ExecutorService = third as ScheduledExecutorService

                // Reading this field makes sure its class is loaded.
                val list = tasks.TaskRegistry.TASKS
                controller.stop()
                watchdog.cancel()
                service.shutdownNow()
            }
            // Tasks 2 to 7 each forward the three arguments, in order, to one static helper whose
            // first parameter takes an instance of its own class.
            2 -> ApsAdViewImpl.evaluateScript(
                first as ApsAdViewImpl,
                second as String,
                third as ValueCallback<String>
            )
            3 -> DtbOmSdkSessionManager.addFriendlyObstruction(
                first as DtbOmSdkSessionManager,
                second as View,
                third as FriendlyObstructionPurpose
            )
            4 -> g.a.inputFormatChanged(
                first as g.a,
                second as v,
                third as h
            )
            5 -> com.applovin.exoplayer2.d.g.a.drmSessionManagerError(
                first as com.applovin.exoplayer2.d.g.a,
                second as com.applovin.exoplayer2.d.g,
                third as Exception
            )
            6 -> q.a.downstreamFormatChanged(
                first as q.a,
                second as q,
                third as m
            )
            7 -> n.a.inputFormatChanged(
                first as n.a,
                second as v,
                third as h
            )
            8 -> notifyInitializationListeners()
            // Task 9 reports third to first, the load-failure callback, as the reason.
            9 -> (first as LoadFailureCallback).onLoadFailed(
                third as LoadingError
            )
            10 -> {
                // Task 10 resolves redirects, opens the URL, and then, if a callback was given,
                // posts it to the main thread; the post happens only after the launch call
                // returns.
                val context = first as Context
                val url = second as String
                val callback = third as Runnable?

                AdsUtils.launchViewIntent(context, AdsUtils.resolveRedirectUrl(url))
                callback?.let { MainThreadHolder.handler.post(it) }
            }
            11 -> {
                // Task 11 delivers the snapshot and the possibly null error to the wrapped
                // listener; a muted listener gets nothing.
                val eventListener = first as core.AsyncEventListener
                val dataSnapshot = second
                val error = third as errors.EventException?

                if (!eventListener.muted) {
                    eventListener.listener.onEvent(dataSnapshot, error)
                }
            }
            12 -> {
                // Task 12 writes a batch of mutations locally, registers completionSource for that
                // batch under the current user, then publishes the changes and asks the remote
                // store to fill its write pipeline.
                val client = first as core.FirestoreClient
                val writes = second as List<*>
                val completionSource = third as TaskCompletionSource<Void?>

                val syncEngine = client.syncEngine

                syncEngine.assertCallback("writeMutations")
                val localStore = syncEngine.localStore

                val writeTime = Timestamp(Date())
                // A set, so two mutations with the same key contribute one entry.
                val keys = HashSet<Any?>()

                @Suppress("UNCHECKED_CAST")
                val writeList = writes as List<model.Mutation>

                for (write in writeList) {
                    keys.add(write.key)
                }

                val result = localStore.persistence.runTransaction(
                    "Locally write mutations",
                    com.applovin.impl.mediation.debugger.ui.a.LocalWriteTransaction(
                        localStore, keys, writes, writeTime, 5
                    )
                ) as local.LocalWriteResult

                val batchId = result.batchId
                @Suppress("UNCHECKED_CAST")
                var callbackMap = syncEngine.mutationCallbacks[syncEngine.currentUser] as MutableMap<Any?, Any?>?
                if (callbackMap == null) {
                    callbackMap = HashMap()
                    syncEngine.mutationCallbacks[syncEngine.currentUser] = callbackMap
                }
                callbackMap[batchId] = completionSource
                syncEngine.emitNewSnapshots(result.changes, null)
                syncEngine.remoteStore.fillWritePipeline()
            }
            13 -> {
                // Task 13 gives the target the next id, stores the id and the new TargetData in
                // the holder, and adds that data to the target cache.
                val localStore = first as local.LocalStore
                val holder = second as holder.TargetHolder
                val target = third as Target

                val generator = localStore.targetIdGenerator
                val targetId = generator.nextId
                // Ids step by two: with nextId at 4 the target gets 4 and the next call gets 6, so
                // every id keeps the parity of the starting value.
                generator.nextId = targetId + 2

                holder.targetId = targetId

                val targetData = TargetData(
                    target, targetId,
                    localStore.persistence.referenceDelegate().currentSequenceNumber(),
                    local.QueryPurpose.LISTEN
                )
                holder.targetData = targetData

                localStore.targetCache.addTargetData(targetData)
            }
            14 -> {
                // Task 14 handles the intent on the service, then completes completionSource with
                // null.
                val service = first as messaging.BackgroundIntentService
                val intent = second as Intent
                val completionSource = third as TaskCompletionSource<Void?>

                // Reading this field makes sure its class is loaded.
                val activeCount = messaging.BackgroundIntentService.activeCount

                try {
                    service.handleIntent(intent)
                } finally {
                    // The finally block completes the task even when handleIntent throws, so
                    // waiters are released while the exception still leaves run.
                    completionSource.setResult(null)
                }
            }
            15 -> SessionManager.logGaugeMetadata(
                first as SessionManager,
                second as Context,
                third as PerfSession
            )
            16 -> {
                // Tasks 16, 17 and 18 differ only in which metric they set on a fresh PerfMetric
                // builder; each hands the unbuilt builder to syncLog with the process state.
                val manager = first as transport.TransportManager
                val metric = second as TraceMetric
                val state = third as metrics.ApplicationProcessState

                // Reading this field makes sure its class is loaded.
                val logger = transport.TransportManager.logger

                val builder = metrics.PerfMetric.newBuilder()

                builder.setTraceMetric(metric)
                manager.syncLog(builder, state)
            }
            17 -> {
                val manager = first as transport.TransportManager
                val metric = second as metrics.NetworkRequestMetric
                val state = third as metrics.ApplicationProcessState

                // Reading this field makes sure its class is loaded.
                val logger = transport.TransportManager.logger

                val builder = metrics.PerfMetric.newBuilder()

                builder.setNetworkRequestMetric(metric)
                manager.syncLog(builder, state)
            }
            18 -> {
                val manager = first as transport.TransportManager
                val metric = second as metrics.GaugeMetric
                val state = third as metrics.ApplicationProcessState

                // Reading this field makes sure its class is loaded.
                val logger = transport.TransportManager.logger

                val builder = metrics.PerfMetric.newBuilder()

                builder.setGaugeMetric(metric)
                manager.syncLog(builder, state)
            }
            19 -> {
                val consumer = first as BiConsumer<String, Any?>
                val key = second as String
                val container = third as remoteconfig.ConfigContainer

                // Reading this field makes sure its class is loaded.
                val pattern = remoteconfig.ParameterHandler.VALUE_PATTERN
                consumer.accept(key, container)
            }
            20 -> AnalyticsInitializer.initialize(
                first as Context,
                second as AnalyticsConfig,
                third as InitializeListener
            )
            21 -> io.bidmachine.ads.networks.notsy.NotsyLoadableAd.startLoad(
                first as io.bidmachine.ads.networks.notsy.NotsyLoadableAd,
                second as Context,
                third as io.bidmachine.ads.networks.notsy.NotsyLoadListenerBase
            )
            22 -> io.bidmachine.ads.networks.notsy.NotsyShowableAd.startShow(
                first as io.bidmachine.ads.networks.notsy.NotsyShowableAd,
                second as Activity,
                third as io.bidmachine.ads.networks.notsy.NotsyShowCallback
            )
            else -> NotsyCacheEntry.cache(
                first as NotsyCacheEntry,
                third as AdsFormat,
                second as io.bidmachine.ads.networks.notsy.NotsyCacheToken
            )
        }
    }
}
