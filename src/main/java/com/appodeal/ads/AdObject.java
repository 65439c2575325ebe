package com.appodeal.ads;

/**
 * A loaded ad of an ad unit.
 */
public final class AdObject {
    public final AdUnit adUnit;
    /**
     * Starts false; neither constructor nor class code sets it.
     */
    public boolean expired;

    public AdObject(AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
