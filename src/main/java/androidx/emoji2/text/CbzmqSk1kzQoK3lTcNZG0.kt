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
import com.appodeal.ads.XjidNiuFSGadnm6VY6418Hr
import com.appodeal.ads.networking.LoadingError
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose

import core.Target

import io.bidmachine.AdsFormat
import io.bidmachine.VGjXpwo2zOBLN8h
import io.bidmachine.ads.networks.notsy.ZWvxadgbYQBZfAdVW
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
 * Runs one of several deferred tasks, chosen by [ZOxuIpiWc59gKZun], with up to three captured arguments.
 */
class CbzmqSk1kzQoK3lTcNZG0(
    @JvmField val mp9QcsypjptCDce6hhHV: Any?,
    @JvmField val reclRV9BwvFfEE5CslLVy9d: Any?,
    @JvmField val O1WLpbcTwWmgdD: Any?,
    @JvmField val ZOxuIpiWc59gKZun: Int
) : Runnable {

    /**
     * Notifies every waiting listener with the outcome, then drops them from the shared set. A
     * listener gets success or the given error, never both.
     */
    private fun gnQulWcsiXEML() {
        val registry = mp9QcsypjptCDce6hhHV as com.appodeal.ads.adapters.bidmachine.PSRfFGfMMaPRaWVIpvEht
        @Suppress("UNCHECKED_CAST")
        val listeners = reclRV9BwvFfEE5CslLVy9d as List<com.appodeal.ads.adapters.bidmachine.RGey6ZJ3u4rF8Ufc0v7jDAdF>
        val error = O1WLpbcTwWmgdD as LoadingError

        for (listener in listeners) {
            // The flag is read anew for each listener; with an empty list nothing is notified and
            // nothing is removed.
            if (registry.ZVqKw7mBswNSAWVcekY2) {
                listener.onInitializationFinished()
            } else {
                listener.onInitializationFailed(error)
            }
        }
        // Removal locks on the class object, so it is serialized with any other code that locks on
        // that class; the listeners were notified outside the lock.
        synchronized(com.appodeal.ads.adapters.bidmachine.PSRfFGfMMaPRaWVIpvEht::class.java) {
            registry.gnQulWcsiXEML.removeAll(listeners)
        }
    }

    override fun run() {
        // The task index chooses which three arguments are cast and how; a mismatch between index
        // and argument types fails with ClassCastException when run, not when built. Any index
        // outside 0 to 22 falls to the last branch.
        when (ZOxuIpiWc59gKZun) {
            0 -> {
                val loader = mp9QcsypjptCDce6hhHV as DefaultConfigLoader
                val loaderCallback = reclRV9BwvFfEE5CslLVy9d as kotlin.jvm.internal.yFg0t9QbQnZRq6l2ieyO4y7k6c81w
                val executor = O1WLpbcTwWmgdD as ThreadPoolExecutor

                try {
                    val config = pDMrJ8Us9ZtKLjyZ8NcnxFLXa6.x2JThmd9moq6S4YE9.uIyf5OLsYP(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.gnQulWcsiXEML as c40RhrF6HH8rmO00H8F
                    // The executor is set under the loader's own lock so a concurrent reader sees
                    // either the old or the new executor, never a partial update.
                    synchronized(metadataLoader.O1WLpbcTwWmgdD) {
                        metadataLoader.uIyf5OLsYP = executor
                    }
                    // Loading is started only after the executor is installed, so the loader's
                    // work runs on this executor.
                    config.gnQulWcsiXEML.gnQulWcsiXEML(jVIeE4QAUJeEU5B7UrT(loaderCallback, executor))
                } catch (e: Throwable) {
                    // Any failure, including a missing font provider, is reported to the callback
                    // and the executor is shut down, so no worker thread stays alive after a
                    // failed load.
                    loaderCallback.oMbbLLXxCqUJpLSGJOhVl(e)
                    executor.shutdown()
                }
            }
            1 -> {
                val controller = mp9QcsypjptCDce6hhHV as session.SessionController
                val watchdog = reclRV9BwvFfEE5CslLVy9d as watchdog.Watchdog
                val service: ExecutorService = O1WLpbcTwWmgdD as ScheduledExecutorService

                // Reading this field makes sure its class is loaded.
                val list = tasks.TaskRegistry.TASKS
                // Shutdown order: the controller stops first, then the watchdog is cancelled, then
                // the executor is interrupted with shutdownNow, so any queued tasks are dropped
                // rather than run.
                controller.stop()
                watchdog.cancel()
                service.shutdownNow()
            }
            2 -> ApsAdViewImpl.n7cPZ339aEyu5O(
                mp9QcsypjptCDce6hhHV as ApsAdViewImpl,
                reclRV9BwvFfEE5CslLVy9d as String,
                O1WLpbcTwWmgdD as ValueCallback<String>
            )
            3 -> DtbOmSdkSessionManager.ZVqKw7mBswNSAWVcekY2(
                mp9QcsypjptCDce6hhHV as DtbOmSdkSessionManager,
                reclRV9BwvFfEE5CslLVy9d as View,
                O1WLpbcTwWmgdD as FriendlyObstructionPurpose
            )
            4 -> g.a.nNHi4rLijYnXSFHfZDa(
                mp9QcsypjptCDce6hhHV as g.a,
                reclRV9BwvFfEE5CslLVy9d as v,
                O1WLpbcTwWmgdD as h
            )
            5 -> com.applovin.exoplayer2.d.g.a.gnQulWcsiXEML(
                mp9QcsypjptCDce6hhHV as com.applovin.exoplayer2.d.g.a,
                reclRV9BwvFfEE5CslLVy9d as com.applovin.exoplayer2.d.g,
                O1WLpbcTwWmgdD as Exception
            )
            6 -> q.a.ZVqKw7mBswNSAWVcekY2(
                mp9QcsypjptCDce6hhHV as q.a,
                reclRV9BwvFfEE5CslLVy9d as q,
                O1WLpbcTwWmgdD as m
            )
            7 -> n.a.ZVqKw7mBswNSAWVcekY2(
                mp9QcsypjptCDce6hhHV as n.a,
                reclRV9BwvFfEE5CslLVy9d as v,
                O1WLpbcTwWmgdD as h
            )
            8 -> gnQulWcsiXEML()
            9 -> (mp9QcsypjptCDce6hhHV as XjidNiuFSGadnm6VY6418Hr).gnQulWcsiXEML(
                O1WLpbcTwWmgdD as LoadingError
            )
            10 -> {
                val context = mp9QcsypjptCDce6hhHV as Context
                val url = reclRV9BwvFfEE5CslLVy9d as String
                val callback = O1WLpbcTwWmgdD as Runnable?

                AdsUtils.launchViewIntent(context, AdsUtils.resolveRedirectUrl(url))
                // The callback is optional; when present it is posted to run later rather than
                // called inline, and only after the open call has returned.
                callback?.let { MainThreadHolder.handler.post(it) }
            }
            11 -> {
                val request = mp9QcsypjptCDce6hhHV as core.AsyncEventListener
                val dataSnapshot = reclRV9BwvFfEE5CslLVy9d
                val callback = O1WLpbcTwWmgdD as errors.EventException?

                // A muted listener drops the event silently; the snapshot and error are not
                // delivered.
                if (!request.muted) {
                    request.listener.onEvent(dataSnapshot, callback)
                }
            }
            12 -> {
                val query = mp9QcsypjptCDce6hhHV as core.FirestoreClient
                val writes = reclRV9BwvFfEE5CslLVy9d as List<*>
                val completionSource = O1WLpbcTwWmgdD as TaskCompletionSource<Void?>

                val firestore = query.syncEngine

                // Must run on the expected callback context; the call below relies on that.
                firestore.assertCallback("writeMutations")
                val datastore = firestore.localStore

                // A single timestamp is taken once and shared by every mutation in the batch.
                val writeTime = Timestamp(Date())
                val keys = HashSet<Any?>()

                @Suppress("UNCHECKED_CAST")
                val writeList = writes as List<model.Mutation>

                // Collects the distinct document keys touched by this batch; duplicate writes to
                // one key add only one entry.
                for (write in writeList) {
                    keys.add(write.key)
                }

                val future = datastore.persistence.runTransaction(
                    "Locally write mutations",
                    com.applovin.impl.mediation.debugger.ui.a.No2cMiOamN4XZ7FZOS4(
                        datastore, keys, writes, writeTime, 5
                    )
                ) as local.LocalWriteResult

                val taskIds = future.batchId
                @Suppress("UNCHECKED_CAST")
                var callbackMap = firestore.mutationCallbacks[firestore.currentUser] as MutableMap<Any?, Any?>?
                if (callbackMap == null) {
                    // The per-user callback map is created on first write for that user and stored
                    // back, so later batches for the same user land in the same map.
                    callbackMap = HashMap()
                    firestore.mutationCallbacks[firestore.currentUser] = callbackMap
                }
                // The completion source is keyed by the batch id returned from the local
                // transaction, so it can be found and completed when that batch is acknowledged or
                // rejected.
                callbackMap[taskIds] = completionSource
                // Local views are updated with the new changes before the write pipeline is
                // filled, so listeners see the optimistic write before any remote result arrives.
                firestore.emitNewSnapshots(future.changes, null)
                firestore.remoteStore.fillWritePipeline()
            }
            13 -> {
                val syncEngine = mp9QcsypjptCDce6hhHV as local.LocalStore
                val syncedQuery = reclRV9BwvFfEE5CslLVy9d as holder.TargetHolder
                val query = O1WLpbcTwWmgdD as Target

                val nextId = syncEngine.targetIdGenerator
                val targetId = nextId.gnQulWcsiXEML
                // Target ids advance in steps of 2, so ids handed out here keep the parity of the
                // starting value; an id of 4 yields 6 next. Changing the step can collide with ids
                // produced under the other parity.
                nextId.gnQulWcsiXEML = targetId + 2

                syncedQuery.targetId = targetId

                val target = TargetData(
                    query, targetId,
                    syncEngine.persistence.referenceDelegate().currentSequenceNumber(),
                    local.QueryPurpose.LISTEN
                )
                syncedQuery.targetData = target

                syncEngine.targetCache.addTargetData(target)
            }
            14 -> {
                val instance = mp9QcsypjptCDce6hhHV as messaging.BackgroundIntentService
                val intent = reclRV9BwvFfEE5CslLVy9d as Intent
                val completionSource = O1WLpbcTwWmgdD as TaskCompletionSource<Void?>

                // Reading this field makes sure its class is loaded.
                val activeCount = messaging.BackgroundIntentService.activeCount

                try {
                    instance.handleIntent(intent)
                } finally {
                    // The task is completed in a finally block so waiters are released even when
                    // handling the intent throws; the result is null either way.
                    completionSource.setResult(null)
                }
            }
            15 -> SessionManager.KbKA1s3G5EuuRGm1(
                mp9QcsypjptCDce6hhHV as SessionManager,
                reclRV9BwvFfEE5CslLVy9d as Context,
                O1WLpbcTwWmgdD as PerfSession
            )
            16 -> {
                val registry = mp9QcsypjptCDce6hhHV as transport.TransportManager
                val influence = reclRV9BwvFfEE5CslLVy9d as TraceMetric
                val task = O1WLpbcTwWmgdD as metrics.ApplicationProcessState

                // Reading this field makes sure its class is loaded.
                val logger = transport.TransportManager.logger

                // Each metric is wrapped in a fresh builder, so no fields carry over between
                // logged events.
                val builder = metrics.PerfMetric.newBuilder()

                builder.setTraceMetric(influence)
                registry.syncLog(builder, task)
            }
            17 -> {
                val registry = mp9QcsypjptCDce6hhHV as transport.TransportManager
                val influence = reclRV9BwvFfEE5CslLVy9d as metrics.NetworkRequestMetric
                val task = O1WLpbcTwWmgdD as metrics.ApplicationProcessState

                // Reading this field makes sure its class is loaded.
                val logger = transport.TransportManager.logger

                val builder = metrics.PerfMetric.newBuilder()

                builder.setNetworkRequestMetric(influence)
                registry.syncLog(builder, task)
            }
            18 -> {
                val registry = mp9QcsypjptCDce6hhHV as transport.TransportManager
                val builder = reclRV9BwvFfEE5CslLVy9d as metrics.GaugeMetric
                val task = O1WLpbcTwWmgdD as metrics.ApplicationProcessState

                // Reading this field makes sure its class is loaded.
                val logger = transport.TransportManager.logger

                val builder2 = metrics.PerfMetric.newBuilder()

                builder2.setGaugeMetric(builder)
                registry.syncLog(builder2, task)
            }
            19 -> {
                val consumer = mp9QcsypjptCDce6hhHV as BiConsumer<String, Any?>
                val context = reclRV9BwvFfEE5CslLVy9d as String
                val result = O1WLpbcTwWmgdD as remoteconfig.ConfigContainer

                // Reading this field makes sure its class is loaded.
                val pattern = remoteconfig.ParameterHandler.VALUE_PATTERN
                consumer.accept(context, result)
            }
            20 -> VGjXpwo2zOBLN8h.a(
                mp9QcsypjptCDce6hhHV as Context,
                reclRV9BwvFfEE5CslLVy9d as AnalyticsConfig,
                O1WLpbcTwWmgdD as InitializeListener
            )
            21 -> io.bidmachine.ads.networks.notsy.PSRfFGfMMaPRaWVIpvEht.KbKA1s3G5EuuRGm1(
                mp9QcsypjptCDce6hhHV as io.bidmachine.ads.networks.notsy.PSRfFGfMMaPRaWVIpvEht,
                reclRV9BwvFfEE5CslLVy9d as Context,
                O1WLpbcTwWmgdD as io.bidmachine.ads.networks.notsy.No2cMiOamN4XZ7FZOS4
            )
            22 -> io.bidmachine.ads.networks.notsy.vuTkNwci7NuLiwf6jX.ZVqKw7mBswNSAWVcekY2(
                mp9QcsypjptCDce6hhHV as io.bidmachine.ads.networks.notsy.vuTkNwci7NuLiwf6jX,
                reclRV9BwvFfEE5CslLVy9d as Activity,
                O1WLpbcTwWmgdD as io.bidmachine.ads.networks.notsy.CbzmqSk1kzQoK3lTcNZG0
            )
            else -> ZWvxadgbYQBZfAdVW.gnQulWcsiXEML(
                mp9QcsypjptCDce6hhHV as ZWvxadgbYQBZfAdVW,
                O1WLpbcTwWmgdD as AdsFormat,
                reclRV9BwvFfEE5CslLVy9d as io.bidmachine.ads.networks.notsy.fEcSnqrlgQoPbbrfOKZMQoyYx2
            )
        }
    }
}
