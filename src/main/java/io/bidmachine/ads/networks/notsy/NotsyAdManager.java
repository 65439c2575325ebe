package io.bidmachine.ads.networks.notsy;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.core.Utils;
import io.bidmachine.utils.BMError;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the waterfall ads ahead of auctions; reserves a loaded ad per network ad unit.
 */
public final class NotsyAdManager {

    /** Caching runs here, one load at a time. */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Replaced by init with a copy, so later changes to the caller's map have no effect.
     */
    private static Map<AdsFormat, NotsyTypeConfig> configs = new HashMap<>();
    /** The ad each network ad unit reserved. */
    private static final Map<NetworkAdUnit, NotsyAd> reserved = new HashMap<>();
    private static Context context;
    static String requestAgent;
    private static volatile boolean initialized;

    /** True when GAM is there in version 20 or later. */
    public static boolean isGAMPresent(Context context) {
        try {
            // "20.1.0" gives 20, so true; "19.8.0" gives false; a missing class or an odd version
            // string also gives false.
            return Integer.parseInt(MobileAds.version.split("\\.")[0]) >= 20;
        } catch (Throwable t) {
            return false;
        }
    }

    /** overrideCallbacks has no effect: the GAM ads have no other callbacks. */
    public static synchronized void init(Context context, Map<AdsFormat, NotsyTypeConfig> configs,
                                         String requestAgent, boolean overrideCallbacks) {
        NotsyAdManager.context = context;
        NotsyAdManager.requestAgent = requestAgent;
        NotsyAdManager.configs = new HashMap<>(configs);
        // Earlier reservations are dropped, since they may point at ads of the old configuration.
        reserved.clear();
        // Set last. It is volatile, so isInitialized needs no lock.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized void cache() {
        // Reentrant: the per-format cache takes the lock this thread already holds.
        configs.keySet().forEach(NotsyAdManager::cache);
    }

    /** Loads in turn each ad of the format that holds none; each load starts on the UI thread. */
    public static synchronized void cache(AdsFormat adsFormat) {
        NotsyTypeConfig config = configs.get(adsFormat);
        if (config == null) {
            return;
        }
        // The lock covers only queueing; the loads run later on the single executor thread.
        executor.execute(() -> {
            for (NotsyAd ad : config.ads) {
                // Ads still holding a loaded ad are skipped, so a pass only refills spent ones.
                if (ad.loadedAd == null) {
                    CountDownLatch latch = new CountDownLatch(1);
                    // The load starts on the UI thread while this thread waits on the latch, so at
                    // most one load is in flight.
                    Utils.onUiThread(() -> ad.load(context, new LatchAdListener(latch)));
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        // An interruption ends the rest of this pass.
                        return;
                    }
                }
            }
        });
    }

    /** Null when the configuration with this ad unit id has no loaded, unreserved ad. */
    public static synchronized NotsyUnitData reserveMostExpensiveNotsyAd(NetworkAdUnit adUnit, String adUnitId) {
        NotsyAd best = null;
        for (NotsyTypeConfig config : configs.values()) {
            for (NotsyAd ad : config.ads) {
                // Ties keep the first ad found; with prices 1.5 and 2.0, the 2.0 ad is picked.
                if (config.adUnitId.equals(adUnitId) && ad.loadedAd != null && !reserved.containsValue(ad)
                        && (best == null || ad.unitData.getPrice() > best.unitData.getPrice())) {
                    best = ad;
                }
            }
        }
        if (best == null) {
            return null;
        }
        // A second reservation by the same ad unit replaces its first.
        reserved.put(adUnit, best);
        return best.unitData;
    }

    public static synchronized void unReserveNotsyAd(NetworkAdUnit adUnit) {
        reserved.remove(adUnit);
    }

    /** Takes the ad reserved for the network ad unit to the listener; its unit may load anew. */
    static synchronized void loadReservedNotsyAd(NetworkAdUnit adUnit, NotsyBaseLoadListener listener) {
        // Removed before use, so a reservation is loaded at most once.
        NotsyAd ad = reserved.remove(adUnit);
        if (ad == null) {
            listener.onAdLoadFailed(BMError.adapter("No reserved ad"));
            return;
        }
        NotsyLoadedAd loadedAd = ad.loadedAd;
        // Cleared so the next cache pass loads this unit again.
        ad.loadedAd = null;
        listener.onAdLoaded(loadedAd);
    }
}
