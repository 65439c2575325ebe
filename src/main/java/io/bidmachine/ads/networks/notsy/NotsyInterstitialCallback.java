/*
 * Handles fullscreen events through the base callback, but on load first stores the loaded ad in
 * the given interstitial's field.
 */
package io.bidmachine.ads.networks.notsy;

import androidx.annotation.NonNull;

import io.bidmachine.unified.UnifiedFullscreenAdCallback;

public final class NotsyInterstitialCallback extends NotsyFullscreenAdCallbackBase implements NotsyFullscreenCallback {

    @NonNull
    private final NotsyInterstitialAd notsyInterstitial;

    NotsyInterstitialCallback(@NonNull UnifiedFullscreenAdCallback unifiedFullscreenAdCallback,
                              @NonNull NotsyInterstitialAd notsyInterstitialAd) {
        super(unifiedFullscreenAdCallback);
        this.notsyInterstitial = notsyInterstitialAd;
    }

    @Override
    public void onAdLoaded(@NonNull NotsyLoadedAd notsyLoadedAd) {
        // Set before super.onAdLoaded so the interstitial already holds the ad when the base class
        // handles the load.
        notsyInterstitial.notsyInterstitialAd = notsyLoadedAd;
        super.onAdLoaded(notsyLoadedAd);
    }
}
