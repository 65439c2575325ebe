package io.bidmachine.ads.networks.notsy;

import io.bidmachine.utils.BMError;

/**
 * Outcome of a unified ad's load: the reserved ad, or why there is none.
 */
public interface NotsyBaseLoadListener {

    /**
     * Receives the loaded ad itself, unlike NotsyLoadListener, which gets the waterfall entry.
     */
    void onAdLoaded(NotsyLoadedAd notsyLoadedAd);

    void onAdLoadFailed(BMError error);
}
