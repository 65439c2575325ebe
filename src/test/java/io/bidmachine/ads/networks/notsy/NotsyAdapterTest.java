/*
 * Drives NotsyAdapter through initialization, header bidding collection, auction outcomes and ad
 * creation. Every callback is a proxy that appends its method name and first argument to log.
 * Waterfall configs are written as lenient JSON by cfg. MobileAds is a test double whose version
 * and failing ad unit ids steer the outcomes. drain waits for work queued on
 * NotsyAdManager.executor and returns the latest log line, so each step's result is the last
 * callback. A collected ad stays reserved for its unit until a loss or clear frees it or a load
 * takes it.
 */
package io.bidmachine.ads.networks.notsy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import io.bidmachine.*;
import io.bidmachine.unified.*;
import io.bidmachine.utils.BMError;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.Future;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NotsyAdapterTest {

    /**
     * The failure logged when no unreserved ad is ready for the unit.
     */
    private static final String NO_AD = "onCollectFail 2: Can't find idle ad";
    private final NotsyAdapter adapter = new NotsyAdapter();
    private final List<String> log = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    /**
     * Returns the activity for getActivity and the application for any other method.
     */
    private final ContextProvider cp = proxy(ContextProvider.class,
            (p, m, a) -> m.getName().equals("getActivity") ? activity : RuntimeEnvironment.getApplication());

    private static <T> T proxy(Class<T> type, InvocationHandler h) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, h));
    }

    private <T> T rec(Class<T> type) {
        return proxy(type, (p, m, a) -> {
            // No-argument calls and View arguments log the name alone, so a banner's onAdLoaded
            // reads just onAdLoaded.
            log.add(m.getName() + (a == null || a[0] instanceof View ? "" : " " + a[0]));
            return null;
        });
    }

    /** units: "gamId:score:price"; lenient JSON. */
    private static String cfg(String id, String format, String... units) {
        // For example, cfg("n", "Banner", "g:1:1") gives
        // {ad_unit_id:n,ad_format:Banner,waterfall:[{ad_unit_id:g,score:1,price:1}]}. With no
        // units the waterfall is [].
        return "{ad_unit_id:" + id + ",ad_format:" + format + ",waterfall:["
                + String.join(",", units).replaceAll("(\\w+):([\\d.]+):([\\d.]+)", "{ad_unit_id:$1,score:$2,price:$3}") + "]}";
    }

    /** Runs the UI thread until queued caching ends (fails if a latch stays held); gives the last call. */
    private String drain() {
        // An empty task's future is done once the executor has reached it.
        Future<?> done = NotsyAdManager.executor.submit(() -> { });
        for (long end = System.nanoTime() + 5_000_000_000L; !done.isDone(); ) {
            // The five-second limit fails the test instead of hanging if the executor never gets
            // there.
            assertTrue(System.nanoTime() < end);
            // Lets main-thread work posted by the queued tasks run while waiting.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return log.get(log.size() - 1);
    }

    private String init(Map<String, String> params) throws Throwable {
        adapter.onNetworkInitialize(cp, new InitializationParams(), new NetworkConfigParams(params),
                rec(NetworkInitializationCallback.class));
        return drain();
    }

    private String init(String... configs) throws Throwable {
        // Wraps the configs in a JSON array under waterfall_configurations. The map must be
        // mutable because initialization removes the keys it reads.
        return init(new HashMap<>(Map.of("waterfall_configurations", "[" + String.join(",", configs) + "]")));
    }

    private static NetworkAdUnit unit(String adUnitId) {
        return new NetworkAdUnit(Map.of("ad_unit_id", adUnitId));
    }

    private String collect(NetworkAdUnit unit) throws Throwable {
        // The request is an Interstitial with no banner size; the unit's ad_unit_id selects the
        // waterfall.
        adapter.onCollectHeaderBiddingParams(cp, new UnifiedAdRequestParams(new AdRequestParameters(AdsFormat.Interstitial, null)),
                unit, new HeaderBiddingAdRequestParams(), rec(HeaderBiddingCollectParamsCallback.class));
        return drain();
    }

    private static String bid(String id, String score, String price) {
        // Bid params print as a HashMap, so score and price come back as decimal strings such as
        // 1.0.
        return "onCollectFinished " + new HashMap<>(Map.of("ad_unit_id", id, "score", score, "price", price));
    }

    @Test
    public void initializes() throws Throwable {
        // 19.8.0 is rejected as unsupported, while the 20.6.0 set below is accepted.
        MobileAds.version = "19.8.0";
        assertEquals("onFail GAM is absent or used unsupported version", init(cfg("n", "Banner", "g:1:1")));
        MobileAds.version = "20.6.0";
        assertEquals("onFail waterfall_configurations not provided", init(new HashMap<>()));
        // The Video config and the Banner config with an empty waterfall both drop out, leaving
        // nothing to use.
        assertEquals("onFail waterfall_configurations is empty", init(cfg("n", "Video", "g:1:1"), cfg("n", "Banner")));
        Map<String, String> params = new HashMap<>(Map.of("waterfall_configurations", "[" + cfg("n", "Banner", "g:1:1")
                + "]", "request_agent", "a", "override_callbacks", "true", "other", "x"));
        assertEquals("onSuccess", init(params));
        assertTrue(adapter.isNetworkInitialized(cp));
        // Initialization removes the keys it reads from the given map, leaving only unknown ones.
        assertEquals(Map.of("other", "x"), params);
        assertEquals(bid("g", "1.0", "1.0"), collect(unit("n")));
    }

    @Test
    public void collectsMostExpensiveIdleAd() throws Throwable {
        // g3 fails to load, so only g1 and g2 are ready at first.
        MobileAds.failingAdUnitIds.add("g3");
        init(cfg("n", "Interstitial", "g1:1:1.5", "g2:2:3", "g3:9:5"), cfg("m", "Banner", "b:1:7"));
        // A unit without ad_unit_id fails before any waterfall is searched.
        assertEquals("onCollectFail " + BMError.adapterGetsParameter("ad_unit_id"), collect(new NetworkAdUnit(Map.of())));
        // g2 outranks g1 on both score and price and gets reserved. The next collect falls back to
        // g1, and Banner unit b is never offered for n.
        assertEquals(bid("g2", "2.0", "3.0"), collect(unit("n")));
        assertEquals(bid("g1", "1.0", "1.5"), collect(unit("n")));
        MobileAds.failingAdUnitIds.clear();
        // Both ready ads are reserved and g3 has not loaded yet.
        assertEquals(NO_AD, collect(unit("n")));
        // the failed collect still cached the format
        assertEquals(bid("g3", "9.0", "5.0"), collect(unit("n")));
    }

    @Test
    public void lossAndClearFreeTheReservation() throws Throwable {
        // A single ad, so only one unit can hold it at a time.
        init(cfg("n", "Rewarded", "g:1:1"));
        NetworkAdUnit a = unit("n"), b = unit("n");
        String ad = bid("g", "1.0", "1.0");
        assertEquals(ad, collect(a));
        assertEquals(NO_AD, collect(b));
        // The loss frees a's reservation, so b can take the ad.
        adapter.onLossAuction(a);
        assertEquals(ad, collect(b));
        // Clearing b's auction frees the ad again for a.
        adapter.clearAuction(b);
        assertEquals(ad, collect(a));
    }

    @Test
    public void createdAdsLoadTheReservedAdAndShowIt() throws Throwable {
        // One config per format, each with one ad, so a unit's first collect reserves that
        // format's only ad.
        init(cfg("b", "Banner", "g:1:1"), cfg("f0", "Interstitial", "g0:1:1"), cfg("f1", "Rewarded", "g1:1:1"));
        UnifiedMediationParams mp = new UnifiedMediationParams(Map.of());
        NetworkAdUnit banner = unit("b");
        collect(banner);
        // The ad reserved by the collect above is the one this banner load takes.
        adapter.createBanner().load(cp, rec(UnifiedBannerAdCallback.class), null, mp, banner);
        UnifiedFullscreenAd[] ads = {adapter.createInterstitial(), adapter.createRewarded()};
        for (int i = 0; i < 2; i++) {
            NetworkAdUnit adUnit = unit("f" + i);
            collect(adUnit);
            ads[i].load(cp, rec(UnifiedFullscreenAdCallback.class), null, mp, adUnit);
            ads[i].show(cp, rec(UnifiedFullscreenAdCallback.class));
            // Idling lets main-thread work from the show run before the next format starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the banner took its ad, so nothing stays reserved for that unit
        adapter.createInterstitial().load(cp, rec(UnifiedFullscreenAdCallback.class), null, mp, banner);
        // Drops the collect and other callbacks, keeping only onAd events in call order.
        log.removeIf(s -> !s.startsWith("onAd"));
        assertEquals(List.of("onAdLoaded", "onAdLoaded", "onAdShown", "onAdLoaded", "onAdShown",
                "onAdLoadFailed 2: No reserved ad"), log);
    }

    @Test
    public void interstitialCallbackStoresTheAdBeforeReporting() {
        NotsyInterstitialAd ad = new NotsyInterstitialAd();
        UnifiedFullscreenAdCallback callback = proxy(UnifiedFullscreenAdCallback.class, (p, m, a) -> {
            // Logs whether the ad's field was already set when onAdLoaded arrived.
            log.add(m.getName() + " " + (ad.notsyInterstitialAd != null));
            return null;
        });
        new NotsyInterstitialCallback(callback, ad).onAdLoaded(new NotsyLoadedAd(new MobileAds.Ad()));
        assertEquals(List.of("onAdLoaded true"), log);
    }
}
