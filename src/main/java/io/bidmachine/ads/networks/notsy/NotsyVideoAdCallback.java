package io.bidmachine.ads.networks.notsy;

/**
 * Adds playback completion and close events to the common ad callbacks.
 */
public interface NotsyVideoAdCallback extends NotsyAdCallback {

    /**
     * Method is called when ad has played to the end.
     */
    void onAdComplete();

    /**
     * Method is called when ad is closed.
     */
    void onAdClosed();

}
