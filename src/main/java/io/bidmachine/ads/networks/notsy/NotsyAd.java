/*
 * Ties one waterfall unit to the ad loaded for it. load asks GAM for an ad with the manager's
 * request agent, keeps the result in loadedAd and reports success or failure, with this object, to
 * the listener.
 */
package io.bidmachine.ads.networks.notsy;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import io.bidmachine.utils.BMError;

/**
 * A waterfall's GAM ad unit with its loaded ad.
 */
public final class NotsyAd extends NotsyLoadableAd {

    final NotsyUnitData unitData;
    /**
     * Volatile because the load callback writes it while the caching executor and the manager read
     * and clear it.
     */
    volatile NotsyLoadedAd loadedAd;

    public NotsyAd(NotsyUnitData unitData) {
        this.unitData = unitData;
    }

    @Override
    void load(Context context, NotsyLoadListener listener) {
        MobileAds.loadAd(context, unitData.getAdUnitId(), NotsyAdManager.requestAgent, new MobileAds.LoadCallback() {
            @Override
            public void onAdLoaded(MobileAds.Ad ad) {
                // Set before the listener is told, so whatever the listener triggers already sees
                // the ad.
                loadedAd = new NotsyLoadedAd(ad);
                listener.onAdLoaded(NotsyAd.this);
            }

            @Override
            public void onAdFailedToLoad(String message) {
                listener.onAdLoadFailed(NotsyAd.this, BMError.adapter(message));
            }
        });
    }
}
