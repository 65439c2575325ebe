/*
 * Runs when an ad's lifetime ends: it marks the ad expired through AdExpiration, then, if a
 * subscription is present, tells its callback with its controller.
 */
package com.appodeal.ads.utils;

import com.appodeal.ads.AdObject;

public final class ExpiringLoadTask implements Runnable {

    public final AdObject adObject;
    public final ExpiryScheduler.Subscription listenerHolder;
    public final long expiresAt;


    public ExpiringLoadTask(AdObject adObject, ExpiryScheduler.Subscription listenerHolder) {
        this.adObject = adObject;
        this.listenerHolder = listenerHolder;
        // 1000L keeps the product in long arithmetic; for example, 300 seconds sets expiresAt to
        // now plus 300,000 ms.
        this.expiresAt = System.currentTimeMillis() + (adObject.adUnit.expirySeconds * 1000L);
    }

    @Override
    public final void run() {
        AdExpiration.expire(adObject);
        if (listenerHolder != null) {
            listenerHolder.callback.onAdExpired(listenerHolder.controller, adObject);
        }
    }

}
