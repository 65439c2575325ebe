package com.appodeal.ads.modules.common.internal.adtype;

/**
 * Ad formats the SDK serves; each has a display name and one bit of an ad-types mask.
 */
public enum AdType {
    Interstitial("Interstitial"),
    Rewarded("Rewarded video"),
    Banner("Banner"),
    Mrec("MREC"),
    Native("Native");

    public final String displayName;
    public final int flag;

    AdType(String displayName) {
        this.displayName = displayName;
        // Each constant gets one bit by its ordinal: Interstitial 1, Rewarded 2, Banner 4, Mrec 8,
        // Native 16. Reordering the constants changes the masks.
        this.flag = 1 << ordinal();
    }
}
