package io.bidmachine;

/**
 * Ad types a network adapter can serve.
 */
public enum AdsType {
    /**
     * Passed to HeaderBiddingAdapter as the types an adapter supports.
     */
    Banner, Interstitial, Rewarded
}
