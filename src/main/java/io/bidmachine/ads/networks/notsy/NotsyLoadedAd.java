/*
 * Wraps one GAM ad and maps its show events to the Notsy video callback: showed becomes shown,
 * clicked stays clicked, dismissed becomes closed and an earned reward becomes complete.
 */
package io.bidmachine.ads.networks.notsy;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * A loaded GAM ad: a banner view or a fullscreen ad.
 */
public final class NotsyLoadedAd extends NotsyShowableAd {

    final MobileAds.Ad ad;

    public NotsyLoadedAd(MobileAds.Ad ad) {
        this.ad = ad;
    }

    @Override
    void show(Activity activity, NotsyVideoAdCallback callback) {
        ad.show(activity, new MobileAds.ShowCallback() {
            @Override
            public void onAdShowed() {
                callback.onAdShown();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onAdDismissed() {
                callback.onAdClosed();
            }

            // Complete follows only a reward, so an ad dismissed without one reports closed alone.
            @Override
            public void onUserEarnedReward() {
                callback.onAdComplete();
            }
        });
    }
}
