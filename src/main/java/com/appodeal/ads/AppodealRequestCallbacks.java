package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

/**
 * Set by the library's caller on {@link AdDisplayController#callbacks}; each method is reached
 * from the controller call of the same name, on the controller's scope.
 */
public interface AppodealRequestCallbacks {

    void requestAd(AdType adType);

    /**
     * Gets the same three values that were passed to the controller's onAdResult.
     */
    void onAdResult(AdType adType, AdObject adObject, boolean wasCached);
}
