package io.bidmachine.ads.networks.notsy;

import android.app.Activity;

/**
 * The base of NotsyLoadedAd, through which the deferred-task runner shows an ad.
 */
public abstract class NotsyShowableAd {

    abstract void show(Activity activity, NotsyVideoAdCallback callback);

    public static void startShow(NotsyShowableAd ad, Activity activity, NotsyShowCallback callback) {
        // The callback is passed on as NotsyVideoAdCallback, its supertype.
        ad.show(activity, callback);
    }
}
