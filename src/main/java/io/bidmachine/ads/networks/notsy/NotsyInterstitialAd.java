/*
 * Fullscreen ad fed by the manager's reservation. load asks for the ad reserved for its network ad
 * unit, reporting through NotsyInterstitialCallback. show plays that ad on the UI thread, sending
 * its events to the callback given to show. NotsyRewardedAd runs this same code.
 */
package io.bidmachine.ads.networks.notsy;

import android.app.Activity;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.core.Utils;
import io.bidmachine.unified.UnifiedAdRequestParams;
import io.bidmachine.unified.UnifiedFullscreenAd;
import io.bidmachine.unified.UnifiedFullscreenAdCallback;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.utils.BMError;

/**
 * Interstitial that takes the ad reserved for its network ad unit and shows it.
 */
public class NotsyInterstitialAd extends UnifiedFullscreenAd {

    /** Set by NotsyInterstitialCallback when the load succeeds. */
    NotsyLoadedAd notsyInterstitialAd;

    @Override
    public void load(ContextProvider contextProvider, UnifiedFullscreenAdCallback callback,
                     UnifiedAdRequestParams adRequestParams, UnifiedMediationParams mediationParams,
                     NetworkAdUnit networkAdUnit) {
        NotsyAdManager.loadReservedNotsyAd(networkAdUnit, new NotsyInterstitialCallback(callback, this));
    }

    @Override
    public void show(ContextProvider contextProvider, UnifiedFullscreenAdCallback callback) {
        // The field is read once into a local, so the posted task uses the ad that was checked
        // even if the field changes first.
        NotsyLoadedAd loadedAd = notsyInterstitialAd;
        if (loadedAd == null) {
            callback.onAdShowFailed(BMError.adapter("Not loaded"));
            return;
        }
        // Read before posting, so the ad is shown on the activity current at the call; the
        // provider may return null.
        Activity activity = contextProvider.getActivity();
        Utils.onUiThread(() -> loadedAd.show(activity, new NotsyFullscreenAdCallbackBase(callback)));
    }

    @Override
    public void onDestroy() {
    }
}
