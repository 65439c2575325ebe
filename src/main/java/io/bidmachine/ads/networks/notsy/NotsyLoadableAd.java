package io.bidmachine.ads.networks.notsy;

import android.content.Context;

/**
 * The base of NotsyAd, through which the deferred-task runner starts a load.
 */
public abstract class NotsyLoadableAd {

    abstract void load(Context context, NotsyLoadListener listener);

    public static void startLoad(NotsyLoadableAd ad, Context context, NotsyLoadListenerBase listener) {
        // The listener must be a NotsyLoadListener, or the cast fails.
        ad.load(context, (NotsyLoadListener) listener);
    }
}
