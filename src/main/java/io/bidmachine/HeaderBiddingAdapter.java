/*
 * A network adapter extends this to take part in header bidding. It reports whether its network is
 * initialized and initializes it, collects bid parameters for a network ad unit through a
 * callback, reacts when that unit loses or its auction is cleared, and creates the banner,
 * interstitial and rewarded ads. Every network-facing method is declared to throw any Throwable,
 * so callers must handle that.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.unified.UnifiedAdRequestParams;
import io.bidmachine.unified.UnifiedBannerAd;
import io.bidmachine.unified.UnifiedFullscreenAd;

/**
 * Base of a network adapter that takes part in header bidding.
 */
public abstract class HeaderBiddingAdapter {

    /** The adapter's name, versions and ad types are for the mediation, which reads none of them here. */
    protected HeaderBiddingAdapter(String name, String version, String adapterVersion,
                                   int minSdkVersion, AdsType[] supportedTypes) {
    }

    public abstract boolean isNetworkInitialized(@NonNull ContextProvider contextProvider) throws Throwable;

    public abstract void onNetworkInitialize(@NonNull ContextProvider contextProvider,
                                             @NonNull InitializationParams params,
                                             @NonNull NetworkConfigParams configParams,
                                             @NonNull NetworkInitializationCallback callback) throws Throwable;

    /**
     * Answers through collectParamsCallback, with the params or a BMError, instead of a return
     * value, so collection can finish after this call returns.
     */
    public abstract void onCollectHeaderBiddingParams(@NonNull ContextProvider contextProvider,
                                                      @NonNull UnifiedAdRequestParams adRequestParams,
                                                      @NonNull NetworkAdUnit adUnit,
                                                      @NonNull HeaderBiddingAdRequestParams headerBiddingParams,
                                                      @NonNull HeaderBiddingCollectParamsCallback collectParamsCallback) throws Throwable;

    public abstract void onLossAuction(@NonNull NetworkAdUnit adUnit) throws Throwable;

    public abstract void clearAuction(@NonNull NetworkAdUnit adUnit) throws Throwable;

    public abstract UnifiedBannerAd createBanner();

    /**
     * Interstitial and rewarded both return UnifiedFullscreenAd, so one fullscreen class can serve
     * both.
     */
    public abstract UnifiedFullscreenAd createInterstitial();

    public abstract UnifiedFullscreenAd createRewarded();
}
