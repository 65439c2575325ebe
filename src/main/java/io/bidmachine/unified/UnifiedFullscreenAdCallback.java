package io.bidmachine.unified;

/**
 * Events of a unified interstitial or rewarded ad.
 */
public interface UnifiedFullscreenAdCallback extends UnifiedAdCallback {

    void onAdLoaded();

    /**
     * The ad played to the end (for rewarded ads: the reward is earned).
     */
    void onAdFinished();

    /**
     * Reported apart from onAdFinished, which marks playing to the end.
     */
    void onAdClosed();
}
