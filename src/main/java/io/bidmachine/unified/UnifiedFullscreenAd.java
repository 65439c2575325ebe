/*
 * Abstract fullscreen ad whose subclasses split loading from showing: load takes the request,
 * mediation parameters and network ad unit, show takes only a context provider, both report to a
 * fullscreen callback, and onDestroy ends the lifecycle.
 */
package io.bidmachine.unified;

import androidx.annotation.NonNull;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

/**
 * An interstitial or rewarded ad an adapter loads and shows.
 */
public abstract class UnifiedFullscreenAd {

    public abstract void load(@NonNull ContextProvider contextProvider,
                              @NonNull UnifiedFullscreenAdCallback callback,
                              @NonNull UnifiedAdRequestParams adRequestParams,
                              @NonNull UnifiedMediationParams mediationParams,
                              @NonNull NetworkAdUnit networkAdUnit);

    public abstract void show(@NonNull ContextProvider contextProvider,
                              @NonNull UnifiedFullscreenAdCallback callback);

    public abstract void onDestroy();
}
