package io.bidmachine;

/**
 * Format of a single ad request.
 */
public enum AdsFormat {
    /**
     * Names must match the ad_format values NotsyTypeConfig reads, case included.
     */
    Banner, Interstitial, Rewarded
}
