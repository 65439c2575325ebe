package io.bidmachine.ads.networks.notsy;

import android.app.Activity;

/**
 * Hidden base of NotsyLoadedAd, through which the deferred-task runner shows an ad.
 */
public abstract class vuTkNwci7NuLiwf6jX {

    abstract void show(Activity activity, NotsyVideoAdCallback callback);

    public static void ZVqKw7mBswNSAWVcekY2(vuTkNwci7NuLiwf6jX ad, Activity activity, CbzmqSk1kzQoK3lTcNZG0 callback) {
        ad.show(activity, callback);
    }
}
