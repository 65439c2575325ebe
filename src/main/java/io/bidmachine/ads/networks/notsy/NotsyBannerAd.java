/*
 * Banner side of the adapter. load takes, through the manager, the ad reserved for this network ad
 * unit and hands its view to the unified callback. When no ad was reserved, the callback gets a
 * load failure instead.
 */
package io.bidmachine.ads.networks.notsy;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.unified.UnifiedBannerAd;
import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.utils.BMError;

/**
 * Banner that takes the ad reserved for its network ad unit and hands over its view.
 */
public final class NotsyBannerAd extends UnifiedBannerAd {

    @Override
    public void load(ContextProvider contextProvider, UnifiedBannerAdCallback callback,
                     UnifiedBannerAdRequestParams adRequestParams, UnifiedMediationParams mediationParams,
                     NetworkAdUnit networkAdUnit) {
        NotsyAdManager.loadReservedNotsyAd(networkAdUnit, new NotsyBaseLoadListener() {
            @Override
            public void onAdLoaded(NotsyLoadedAd notsyLoadedAd) {
                // The view is made on the application context, so it holds no activity; the
                // manager has already cleared loadedAd, so that unit can load again.
                callback.onAdLoaded(notsyLoadedAd.ad.getView(contextProvider.getApplicationContext()));
            }

            @Override
            public void onAdLoadFailed(BMError error) {
                callback.onAdLoadFailed(error);
            }
        });
    }

    @Override
    public void onDestroy() {
    }
}
