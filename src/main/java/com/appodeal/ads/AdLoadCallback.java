package com.appodeal.ads;

/**
 * Load events of an ad type's ads.
 */
public interface AdLoadCallback {
    /**
     * Called when a loaded ad of this controller's type expires.
     */
    void onAdExpired(AdTypeController controller, AdObject adObject);
}
