package com.appodeal.ads;

/**
 * A configured ad unit; its ads expire the given number of seconds after loading.
 */
public final class AdUnit {
    /**
     * Seconds from loading until the ad expires; 3600 is one hour.
     */
    public final long expirySeconds;

    public AdUnit(long expirySeconds) {
        this.expirySeconds = expirySeconds;
    }
}
