// Stand-in for the Google Mobile Ads (GAM) SDK: its version, ad loading and loaded ads.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MobileAds {

    public static volatile String version = "20.6.0";
    /** Ad unit ids whose loads fail; tests fill it. */
    public static final Set<String> failingAdUnitIds = ConcurrentHashMap.newKeySet();

    public static void loadAd(Context context, String adUnitId, String requestAgent, LoadCallback callback) {
        if (failingAdUnitIds.contains(adUnitId)) {
            callback.onAdFailedToLoad("No fill");
        } else {
            callback.onAdLoaded(new Ad());
        }
    }

    public interface LoadCallback {
        void onAdLoaded(Ad ad);

        void onAdFailedToLoad(String message);
    }

    public interface ShowCallback {
        void onAdShowed();

        void onAdClicked();

        void onAdDismissed();

        void onUserEarnedReward();
    }

    /** A loaded ad: a banner view or a fullscreen ad. */
    public static class Ad {

        public View getView(Context context) {
            return new View(context);
        }

        public void show(Activity activity, ShowCallback callback) {
            callback.onAdShowed();
        }
    }
}
