/*
 * Robolectric tests of DeferredTaskRunner, whose run method picks an action by its integer index
 * and applies it to the three objects it was built with. Each test builds arguments for a group of
 * indexes, runs them on the test thread through the run helper, and checks the effects either on
 * the arguments themselves or through callbacks that append to the shared got list, whose order
 * the assertions compare. Tests whose actions go on in the background wait on the executor, idle
 * the main looper or poll before asserting.
 */
package androidx.emoji2.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.View;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.h.*;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.v;
import com.appodeal.ads.adapters.bidmachine.BidMachineInitializationListener;
import com.appodeal.ads.adapters.bidmachine.BidMachineInitializationState;
import com.appodeal.ads.networking.LoadingError;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.*;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import core.*;
import io.bidmachine.*;
import io.bidmachine.ads.networks.notsy.*;
import io.bidmachine.analytics.*;
import java.util.*;
import java.util.concurrent.*;
import metrics.*;
import model.Mutation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskRunnerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records callback arguments in arrival order; JUnit makes a new test instance per method, so
     * each test starts with it empty.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Runs the selected index synchronously on the calling thread; work the action hands to an
     * executor or the main looper is not awaited here.
     */
    private static void run(int index, Object a, Object b, Object c) {
        new DeferredTaskRunner(a, b, c, index).run();
    }

    /**
     * Single-thread pool whose thread is named loader, so a failure raised on it reveals which
     * thread did the read.
     */
    private static ThreadPoolExecutor pool() {
        return (ThreadPoolExecutor) Executors.newFixedThreadPool(1, r -> new Thread(r, "loader"));
    }

    @Test
    public void emojiLoad() throws Exception {
        // The loader is built by reflection from its binary class name and a Context constructor.
        var loader = Class.forName("AppFlags$DefaultConfigLoader").getConstructor(Context.class).newInstance(app);
        // Records a loaded font as its text and a failure as the throwable's string, both into
        // got.
        Object callback = new kotlin.jvm.internal.EmojiLoaderCallback() {
            public void onLoaded(byte[] font) { got.add(new String(font)); }
            public void onFailed(Throwable t) { got.add(t.toString()); }
        };
        var executor = pool();
        // With no font provider registered, the run fails with the provider-not-available error,
        // and the executor is already shut down when run returns.
        run(0, loader, callback, executor);
        assertTrue(executor.isShutdown());

        // Registers a provider with authority fonts that answers the emoji font action, so the
        // next run finds a provider.
        ComponentName fonts = new ComponentName(app, "FontProvider");
        var pm = shadowOf(app.getPackageManager());
        pm.addProviderIfNotPresent(fonts).authority = "fonts";
        pm.addIntentFilterForProvider(fonts, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        // Reading the font URI throws with the reading thread's name; the expected entry loader
        // proves the read happens on the pool thread.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(android.net.Uri.parse("content://fonts/emojicompat-emoji-font"), () -> {
            throw new IllegalStateException(Thread.currentThread().getName());
        });
        executor = pool();
        run(0, loader, callback, executor);
        // awaitTermination returns true only after shutdown, so the action also shuts the pool
        // down after a read; waiting keeps the got entries in run order.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // A real stream now serves the bytes of font, which reach onLoaded and are recorded as the
        // string font.
        shadowOf(app.getContentResolver()).registerInputStream(android.net.Uri.parse("content://fonts/emojicompat-emoji-font"),
                new java.io.ByteArrayInputStream("font".getBytes()));
        executor = pool();
        run(0, loader, callback, executor);
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("java.lang.RuntimeException: EmojiCompat font provider not available on this device.",
                "java.lang.IllegalStateException: loader", "font"), got);
    }

    @Test
    public void shutdownOrder() {
        // Executor that records when shutdownNow is called, so its position relative to stop and
        // cancel can be checked.
        var service = new ScheduledThreadPoolExecutor(1) {
            public List<Runnable> shutdownNow() { got.add("shutdownNow"); return super.shutdownNow(); }
        };
        // A task due in an hour stays queued unless shutdownNow drains it; the empty queue
        // afterwards shows it was removed.
        service.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Index 1 must stop the session, cancel the watchdog and then shut the service down, in
        // exactly this order.
        run(1, new session.SessionController() { public void stop() { got.add("stop"); } },
                new watchdog.Watchdog() { public void cancel() { got.add("cancel"); } }, service);
        assertEquals(List.of("stop", "cancel", "shutdownNow"), got);
        assertTrue(service.getQueue().isEmpty());
    }

    @Test
    public void adAndPlayerArguments() {
        var web = new ApsAdViewImpl(app);
        android.webkit.ValueCallback<String> result = value -> { };
        // Index 2 evaluates the script on the web view with the given callback; the shadow keeps
        // the last script and callback.
        run(2, web, "go()", result);
        var js = shadowOf(web);
        assertEquals(List.of("go()", result), List.of(js.getLastEvaluatedJavascript(), js.getLastEvaluatedJavascriptCallback()));
        var session = new DtbOmSdkSessionManager();
        var close = new View(app);
        var purpose = FriendlyObstructionPurpose.CLOSE_AD;
        // Index 3 registers the view with the given purpose in the session's obstructions map.
        run(3, session, close, purpose);
        assertEquals(Map.of(close, purpose), session.obstructions);

        // Distinct placeholder objects; their order in got shows which arguments each index passed
        // on.
        Object format = new v(), eval = new h(), error = new Exception(), data = new m();
        // Indexes 4 and 7 pass both remaining arguments to the lambda built into their first
        // argument; indexes 5 and 6 pass the third argument to the method reference given second.
        run(4, new g.a((f, e) -> Collections.addAll(got, f, e)), format, eval);
        run(5, new com.applovin.exoplayer2.d.g.a(), (com.applovin.exoplayer2.d.g) got::add, error);
        run(6, new q.a(), (q) got::add, data);
        run(7, new n.a((f, e) -> Collections.addAll(got, f, e)), format, eval);
        assertEquals(List.of(format, eval, error, data, format, eval), got);
    }

    /**
     * Records finished or failed events prefixed with the listener's name, so the assertions can
     * tell which listener was notified.
     */
    private BidMachineInitializationListener listener(String name) {
        return new BidMachineInitializationListener() {
            public void onInitializationFinished() { got.add(name + " finished"); }
            public void onInitializationFailed(LoadingError error) { got.add(name + " " + error); }
        };
    }

    @Test
    public void initializationListeners() {
        var reg = new BidMachineInitializationState();
        var a = listener("a");
        var b = listener("b");
        var waiting = listener("c");
        var timeout = LoadingError.TimeoutError;
        // Three listeners wait; only those named in a run's list should be notified and removed.
        reg.listeners.addAll(List.of(a, b, waiting));
        // While initialized is false, index 8 fails the listed listener with the given error,
        // recorded as a TimeoutError entry.
        run(8, reg, List.of(a), timeout);
        reg.initialized = true;
        // Once initialized is true, the same index reports finished instead; listener c was never
        // listed, so it alone remains registered.
        run(8, reg, List.of(b), timeout);
        // Even with a null second argument, index 9 delivers the error to the failure callback.
        run(9, (com.appodeal.ads.LoadFailureCallback) got::add, null, LoadingError.NoFill);
        assertEquals(List.of("a TimeoutError", "b finished", LoadingError.NoFill), got);
        assertEquals(Set.of(waiting), reg.listeners);
    }

    @Test
    public void urlOpenedThenCallbackPosted() throws Exception {
        // Local server on a free port that answers every path with a 302 to a market URL and no
        // body.
        var server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            x.getResponseHeaders().add("Location", "market://details?id=app");
            x.sendResponseHeaders(302, -1);
            x.close();
        });
        server.start();
        // Records the data of the activity started by the time the callback runs, showing the
        // launch came first.
        Runnable callback = () -> got.add(shadowOf(app).peekNextStartedActivity().getDataString());
        run(10, app, "http://127.0.0.1:" + server.getAddress().getPort(), callback);
        server.stop(0);
        // Nothing is recorded before the main looper runs the posted callback; by then an activity
        // carrying the redirect target has been started.
        assertEquals(List.of(), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("market://details?id=app"), got);
    }

    @Test
    public void documentStoreAndMessaging() {
        // Listener that records each value and error pair it receives.
        var events = new AsyncEventListener((value, e) -> Collections.addAll(got, value, e));
        var error = new errors.EventException("denied");
        // Index 11 forwards value and error to the listener, a null error included.
        run(11, events, "snapshot", error);
        run(11, events, "ok", null);
        // While muted, the event is dropped and nothing is recorded.
        events.muted = true;
        run(11, events, "dropped", error);
        // Arrays.asList because the expected list holds null, which List.of rejects.
        assertEquals(Arrays.asList("snapshot", error, "ok", null), got);

        var store = new local.LocalStore();
        var remote = new RemoteStore(store);
        var engine = new SyncEngine(store, remote, "ann");
        // Records the changes and a copy of the write pipeline at that moment, since the pipeline
        // keeps changing afterwards.
        engine.callback = (changes, e) -> Collections.addAll(got, changes, new ArrayList<>(remote.writePipeline));
        Object client = new FirestoreClient(engine), first = new TaskCompletionSource<>(), second = new TaskCompletionSource<>();
        // Cleared so the next assertions see only the store events.
        got.clear();
        // Two writes to key a collapse to the later value 2; the callback fires before the batch
        // ID enters the pipeline, so the first copy is empty and the second shows batch 1.
        run(12, client, List.of(new Mutation("a", 1), new Mutation("a", 2), new Mutation("b", 3)), first);
        run(12, client, List.of(new Mutation("c", 4)), second);
        assertEquals(List.of(Map.of("a", 2, "b", 3), List.of(), Map.of("c", 4), List.of(1)), got);
        // Batches get IDs 1 and 2 in run order, and each task source is kept under its batch ID
        // for user ann.
        assertEquals(Set.of(1, 2), remote.writePipeline);
        assertEquals(Map.of(1, first, 2, second), engine.mutationCallbacks.get("ann"));

        // Starting the generator at 4: the new target takes ID 4 and the generator moves on by
        // two, to 6.
        store.targetIdGenerator.nextId = 4;
        var th = new holder.TargetHolder();
        Object target = new Target();
        // Index 13 allocates target data, stores it in the target cache under its ID and hands it
        // to the holder; the expected sequence number is 2.
        run(13, store, th, target);
        var td = th.targetData;
        assertEquals(List.of(4, 6, 2L, td, target), List.of(th.targetId, store.targetIdGenerator.nextId,
                td.sequenceNumber, store.targetCache.targets.get(4), td.target));

        got.clear();
        // Index 14 lets the handler's exception escape run, yet the task source is still
        // completed, recorded as done.
        assertThrows(IllegalStateException.class, () -> run(14, new messaging.BackgroundIntentService() {
            public void handleIntent(Intent intent) { throw new IllegalStateException(); }
        }, new Intent(), new TaskCompletionSource<Void>() {
            public void setResult(Void result) { got.add("done"); }
        }));
        assertEquals(List.of("done"), got);
    }

    @Test
    public void metricsReachTransport() {
        var tm = new transport.TransportManager();
        Object trace = new TraceMetric(), request = new NetworkRequestMetric(), gauge = new GaugeMetric("s2", "p");
        // Index 15 logs a gauge metric carrying the session ID s1 as the first transport entry.
        run(15, new SessionManager(tm), app, new PerfSession("s1"));
        var bg = ApplicationProcessState.BACKGROUND;
        // Indexes 16 to 18 log the trace with its process state, the network request and the
        // gauge, each in an entry whose other metric fields stay null.
        run(16, tm, trace, bg);
        run(17, tm, request, ApplicationProcessState.FOREGROUND);
        run(18, tm, gauge, bg);
        var l = tm.logged;
        assertEquals(Arrays.asList("s1", trace, bg, request, null, gauge, null), Arrays.asList(l.get(0).gaugeMetric.sessionId,
                l.get(1).traceMetric, l.get(1).state, l.get(2).networkRequestMetric, l.get(2).traceMetric, l.get(3).gaugeMetric,
                l.get(3).networkRequestMetric));

        var container = new remoteconfig.ConfigContainer();
        com.google.android.gms.common.util.BiConsumer<String, Object> consumer = (k, v) -> Collections.addAll(got, k, v);
        // Index 19 hands the status string and the container to the consumer.
        run(19, consumer, "fetched", container);
        assertEquals(List.of("fetched", container), got);
    }

    @Test
    public void analyticsAndNotsy() throws Exception {
        // Index 20 initializes with the config and calls the listener, recorded as analytics.
        run(20, app, new AnalyticsConfig(), (InitializeListener) () -> got.add("analytics"));
        var ad = new NotsyAd(new NotsyUnitData("unit", 1, 2));
        // Index 21 loads the ad and reports the same ad object to onAdLoaded.
        run(21, ad, app, new NotsyLoadListener() {
            public void onAdLoaded(NotsyAd loaded) { got.add(loaded); }
            public void onAdLoadFailed(NotsyAd failed, io.bidmachine.utils.BMError error) { }
        });
        // Index 22 shows the loaded ad on a Robolectric activity, and the callback's onAdShown is
        // recorded as shown.
        run(22, new NotsyLoadedAd(new com.google.android.gms.ads.MobileAds.Ad()), Robolectric.buildActivity(Activity.class).get(),
                new NotsyFullscreenAdCallbackBase(null) {
                    public void onAdShown() { got.add("shown"); }
                });
        assertEquals(List.of("analytics", ad, "shown"), got);

        // Sets up the banner format with ad unit b and one waterfall entry g priced 2.
        NotsyAdManager.init(app, Map.of(AdsFormat.Banner, NotsyTypeConfig.Factory.create(new org.json.JSONObject(
                "{ad_unit_id:b,ad_format:Banner,waterfall:[{ad_unit_id:g,score:1,price:2}]}"))), "agent", false);
        // Index 23 starts filling the banner cache; the result arrives later, so the loop below
        // polls.
        run(23, new NotsyCacheEntry(), new NotsyCacheToken(), AdsFormat.Banner);
        NotsyUnitData cached = null;
        // Up to 500 attempts, idling the main looper and sleeping 10 ms after each miss, about
        // five seconds in all.
        for (int i = 0; i < 500 && cached == null; i++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            cached = NotsyAdManager.reserveMostExpensiveNotsyAd(new NetworkAdUnit(Map.of()), "b");
        }
        // The cached ad comes from waterfall entry g, not from the top-level unit b.
        assertEquals("g", cached.getAdUnitId());
    }
}
