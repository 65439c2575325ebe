/*
 * Forwards each Notsy load and show event, one to one, to a single UnifiedFullscreenAdCallback. On
 * load the loaded ad is dropped, because the unified callback takes no argument.
 */
package io.bidmachine.ads.networks.notsy;

import io.bidmachine.unified.UnifiedFullscreenAdCallback;
import io.bidmachine.utils.BMError;

/**
 * Forwards the load and show events of a fullscreen Notsy ad to the unified callback.
 */
public class NotsyFullscreenAdCallbackBase implements NotsyFullscreenCallback, NotsyShowCallback {

    private final UnifiedFullscreenAdCallback callback;

    public NotsyFullscreenAdCallbackBase(UnifiedFullscreenAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(NotsyLoadedAd notsyLoadedAd) {
        callback.onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(BMError error) {
        callback.onAdLoadFailed(error);
    }

    @Override
    public void onAdShown() {
        callback.onAdShown();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdShowFailed(BMError bmError) {
        callback.onAdShowFailed(bmError);
    }

    /**
     * Complete is raised by NotsyLoadedAd on an earned reward, and it is reported here as
     * finished.
     */
    @Override
    public void onAdComplete() {
        callback.onAdFinished();
    }

    @Override
    public void onAdClosed() {
        callback.onAdClosed();
    }
}
