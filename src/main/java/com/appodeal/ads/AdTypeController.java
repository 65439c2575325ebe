package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

/**
 * Controls the ads of one ad type.
 */
public final class AdTypeController {
    /**
     * The ad type this controller handles, fixed at construction.
     */
    public final AdType adType;

    public AdTypeController(AdType adType) {
        this.adType = adType;
    }
}
