package io.bidmachine.ads.networks.notsy;

import android.content.Context;

/**
 * Hidden base of NotsyAd, through which the deferred-task runner starts a load.
 */
public abstract class PSRfFGfMMaPRaWVIpvEht {

    abstract void load(Context context, NotsyLoadListener listener);

    public static void KbKA1s3G5EuuRGm1(PSRfFGfMMaPRaWVIpvEht ad, Context context, No2cMiOamN4XZ7FZOS4 listener) {
        ad.load(context, (NotsyLoadListener) listener);
    }
}
