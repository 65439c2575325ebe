package io.bidmachine.ads.networks.notsy;

import io.bidmachine.utils.BMError;

/**
 * Outcome of loading one waterfall ad.
 */
public interface NotsyLoadListener extends NotsyLoadListenerBase {

    /**
     * Gets the waterfall entry, whose loadedAd is already set on success.
     */
    void onAdLoaded(NotsyAd ad);

    void onAdLoadFailed(NotsyAd ad, BMError error);
}
