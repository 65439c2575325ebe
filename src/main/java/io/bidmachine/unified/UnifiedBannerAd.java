/*
 * Abstract banner ad; a subclass implements load, which receives a context provider, the callback
 * to report to, the banner request, mediation parameters and the network ad unit, plus onDestroy.
 */
package io.bidmachine.unified;

import androidx.annotation.NonNull;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

/**
 * A banner an adapter loads; the view goes to the callback.
 */
public abstract class UnifiedBannerAd {

    public abstract void load(@NonNull ContextProvider contextProvider,
                              @NonNull UnifiedBannerAdCallback callback,
                              @NonNull UnifiedBannerAdRequestParams adRequestParams,
                              @NonNull UnifiedMediationParams mediationParams,
                              @NonNull NetworkAdUnit networkAdUnit);

    public abstract void onDestroy();
}
